/*
 * Shows a calendar above a dream list bound to the view model's state, and colours each day by its
 * Lucidity entry. Tapping a day sends the date to the view model. The state also emits a
 * date-to-lucidity map, which onStart stores in a field. The decorators read that field through a
 * shared lambda. Dream actions and title changes are forwarded to the broadcaster.
 */
package app.dream.filter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import fm.lucid.android.R
import app.databinding.DreamFilterByDateBinding as FragmentDreamFilterByDateBinding
import fm.lucid.android.domain.model.Dream
import fm.lucid.android.domain.model.Dream.Lucidity
import app.base.BaseBindingFragment
import app.base.DreamActionListener
import app.base.StringCallback
import org.koin.android.ext.android.inject
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters
import app.dream.filter.DreamFilterViewModel as DreamFilterByDateViewModel

class DreamFilterByDateFragment : BaseBindingFragment<FragmentDreamFilterByDateBinding>(), DreamActionListener, StringCallback {

    companion object {
        fun create(): DreamFilterByDateFragment = DreamFilterByDateFragment()
    }

    /**
     * Injected lazily by Koin; getVm2 returns this same instance.
     */
    private val vm by inject<DreamFilterByDateViewModel>()

    /** The view model, for the Java date listener. */
    fun getVm2(): DreamFilterByDateViewModel = vm

    /**
     * Latest lucidity per date. It stays empty until the first emission in onStart, so until then
     * every day reads as null and gets only the not-lucid selection drawable.
     */
    private var dateLucidity: Map<LocalDate, Lucidity?> = emptyMap()

    override fun onViewBound(binding: FragmentDreamFilterByDateBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(vm.state)
        binding.recyclerView.bind(vm.state.dreams, this)

        val context = requireContext()
        // Reads the current map on each call, so updates from the state are picked up
        val lucidity: (LocalDate) -> Lucidity? = { dateLucidity[it] }

        binding.calendarView.apply {
            // Drawables are paired by lucidity: YES days get the lucid selection and background,
            // NO days get the not-lucid pair, and days with no entry get only the not-lucid
            // selection with no background.
            addDecorators(
                listOf(
                    SelectedNotLucidDecorator(context, lucidity),
                    NotLucidDreamDecorator(context, lucidity),
                    SelectedLucidDecorator(context, lucidity),
                    LucidDreamDecorator(context, lucidity),
                    FutureDaysDecorator()
                )
            )

            // Converts the tapped CalendarDay to a LocalDate for the view model.
            setOnDateChangedListener { _, date, _ -> vm.setDate(date.localDate) }

            // Clears any minimum date so earlier months stay reachable; future days are disabled
            // by FutureDaysDecorator instead.
            state().edit()
                .setMinimumDate(null as CalendarDay?)
                .commit()

            // Starts on today in both the calendar and the view model, so the highlighted day and
            // the requested date agree on first display.
            val today = LocalDate.now()
            this.setDateSelected(calendarDayOf(today), true)
            vm.setDate(today)
        }
    }

    /**
     * List actions are passed unchanged to whichever DreamActionListener the broadcaster resolves.
     */
    override fun onDreamClicked(dream: Dream) = broadcaster<DreamActionListener>().onDreamClicked(dream)
    override fun onDreamEdited(dream: Dream) = broadcaster<DreamActionListener>().onDreamEdited(dream)
    override fun onDreamDeleted(dream: Dream) = broadcaster<DreamActionListener>().onDreamDeleted(dream)

    override fun onTitleChanged(tag: String) = broadcaster<StringCallback>().onTitleChanged(tag)

    override fun createBinding(container: ViewGroup?): FragmentDreamFilterByDateBinding =
        FragmentDreamFilterByDateBinding.inflate(layoutInflater, container, false)

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning to this screen counts again.
        analytics.track(requireActivity(), "filter_by_date")
    }

    // No synthetic view cache in this fragment, so there is nothing to clear
    override fun clearViewCache() {}

    override fun onStart() {
        super.onStart()
        // The subscription is handed to untilStop; each emission swaps in the new map.
        untilStop(vm.state.dateLucidity.subscribe {
            binding.calendarView.apply {
                // Must be assigned before invalidateDecorators, because the decorators read this
                // field through the lambda while redrawing.
                this@DreamFilterByDateFragment.dateLucidity = it
                invalidateDecorators()
            }
        })
    }

    class FutureDaysDecorator : DayViewDecorator {
        /**
         * Reads the clock on every check, and the comparison is strict: today stays enabled and
         * tomorrow is disabled until the date rolls over.
         */
        override fun shouldDecorate(day: CalendarDay) = day.localDate > LocalDate.now()

        override fun decorate(view: DayViewFacade) {
            view.setDaysDisabled(true)
        }
    }

    class SelectedLucidDecorator(context: Context, private val lucidity: (LocalDate) -> Lucidity?) : DayViewDecorator {
        /**
         * Loaded once per decorator; the !! throws if the resource resolves to null.
         */
        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_calendar_selected_day_lucid_selector)!!

        override fun shouldDecorate(day: CalendarDay) = lucidity(day.localDate) == Lucidity.YES

        override fun decorate(view: DayViewFacade) {
            view.setSelectionDrawable(drawable)
        }
    }

    class LucidDreamDecorator(context: Context, private val lucidity: (LocalDate) -> Lucidity?) : DayViewDecorator {
        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_calendar_dream_lucid)!!

        override fun shouldDecorate(day: CalendarDay) = lucidity(day.localDate) == Lucidity.YES

        override fun decorate(view: DayViewFacade) {
            view.setBackgroundDrawable(drawable)
        }
    }

    class SelectedNotLucidDecorator(context: Context, private val lucidity: (LocalDate) -> Lucidity?) : DayViewDecorator {
        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_calendar_selected_day_not_lucid_selector)!!

        /**
         * Matches a missing entry as well as NO, so a selected day with no dream still gets a
         * selection drawable.
         */
        override fun shouldDecorate(day: CalendarDay) = lucidity(day.localDate).let { it == Lucidity.NO || it == null }

        override fun decorate(view: DayViewFacade) {
            view.setSelectionDrawable(drawable)
        }
    }

    class NotLucidDreamDecorator(context: Context, private val lucidity: (LocalDate) -> Lucidity?) : DayViewDecorator {
        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_calendar_dream_not_lucid)!!

        /**
         * Unlike the selection variant, this excludes null, so days without an entry keep the
         * default background.
         */
        override fun shouldDecorate(day: CalendarDay) = lucidity(day.localDate) == Lucidity.NO

        override fun decorate(view: DayViewFacade) {
            view.setBackgroundDrawable(drawable)
        }
    }
}
