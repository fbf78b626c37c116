package app.dream.domain.repository

/**
 * The dreams repository under the package its Kotlin implementation imports it from.
 */
typealias DreamsRepository = app.domain.repository.DreamsRepository
