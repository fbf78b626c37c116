/*
 * Combines the stored reminder status with the current list of dreams and emits one answer once
 * both are known.
 */
package app.usecase

import app.domain.repository.SettingsRepository
import app.domain.repository.DreamsRepository
import fm.lucid.android.domain.model.DreamEntryReminderStatus
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * True while the dream entry reminder has never been set up or declined and a dream is stored.
 */
class GetShowReminderSetupUseCase(
    private val dreamsRepository: DreamsRepository,
    private val settingsRepository: SettingsRepository
) {

    /**
     * firstOrError takes only the list present now. Example: status UNKNOWN with three dreams
     * gives true; UNKNOWN with none, or any other status, gives false.
     */
    fun execute(): Single<Boolean> = Single.zip(
        settingsRepository.reminderStatus,
        dreamsRepository.dreams.firstOrError(),
        BiFunction { status, dreams -> status == DreamEntryReminderStatus.UNKNOWN && dreams.isNotEmpty() }
    )
}
