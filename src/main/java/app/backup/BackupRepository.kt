package app.backup

/**
 * The backup repository under the package its implementation imports it from.
 */
typealias BackupRepository = app.domain.repository.BackupRepository
