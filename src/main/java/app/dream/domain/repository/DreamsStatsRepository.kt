package app.dream.domain.repository

/**
 * The statistics repository under the package the chart source imports it from.
 */
typealias DreamsStatsRepository = app.domain.repository.DreamsStatsRepository
