/*
 * Runs the screen that sets, changes or turns off a PIN. State from the view model is copied into
 * observable UI fields bound to the layout, and PIN state changes are sent back to the same view
 * model as actions. onCreate subscribes, picks the first step from the arguments, and dispatches
 * WatchPinState with the matching mode. Keypad presses from onViewCreated become Press actions,
 * and the toolbar's back button steps back or cancels depending on the current step. Final
 * outcomes (PIN changed, PIN turned off, cancel) go to the hosting activity through casts.
 */
package app.pincode

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import app.R
import app.base.BaseBindingFragment
import app.databinding.ChangePinCodeBinding as FragmentChangePinCodeBinding
import app.pin.PinController.PinMode
import app.pin.PinController.PinState
import app.pincode.ChangePinCodeFragment.Listener as OnPinChangedListener
import app.pincode.PinViewModel as ChangePinCodeViewModel
import app.pincode.PinViewModel.PinAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.databinding.ObservableBoolean as l
import androidx.databinding.ObservableField as m
import androidx.databinding.ObservableInt as n

class ChangePinCodeFragment : BaseBindingFragment<ViewDataBinding>() {

  /**
   * The layout binds these fields in createBinding; the subscription writes them, and the toolbar
   * handler and step logic read step.
   */
  private val uiState = UiState()

  private val vm: ChangePinCodeViewModel by viewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val viewStateDisposable = vm.state(null)
      .subscribe { viewState ->
        uiState.busy.set(viewState.progress)
        // The PIN is made visible only while the state carries an error.
        uiState.pinVisible.set(viewState.error != null)

        // One-shot outcomes are handled here and return early; pin state is examined only when
        // none of them applies.
        when {
          // Only exactly true counts, not null. After the existing PIN checks out, TurnOffStep
          // turns the PIN off and any other step moves on to entering a new PIN; ResetState is
          // dispatched in both cases.
          viewState.valid == true -> {
            if (uiState.step.get() == Step.TurnOffStep) {
              vm.dispatch(PinAction.TurnOffPin.INSTANCE)
            } else {
              showStep(Step.EnterNewStep)
              resetPinPad()
            }
            vm.dispatch(PinAction.ResetState.INSTANCE)
            return@subscribe
          }
          viewState.pinChanged -> {
            (activity as OnPinChangedListener).onPinChanged()
            return@subscribe
          }
          viewState.pinTurnedOff -> {
            (activity as ChangePinEvents).onDismiss()
            return@subscribe
          }
          // While progress is set, pin state updates are skipped entirely.
          viewState.progress -> {
            return@subscribe
          }
          else -> Unit
        }

        // check for pin state updates
        val pinState = viewState.pinState
        // An equal pin state emitted again is ignored, so it causes no repeated redraw, animation
        // or dispatch.
        if (uiState.pinState.get() == pinState) return@subscribe
        uiState.pinState.set(pinState)

        when (pinState) {
          is PinState.Filled -> {
            uiState.pinLength.set(pinState.count)
            updatePinPad(pinState.count)
          }
          is PinState.Confirmed -> {
            // A confirmed PIN is stored through Change; a ValidationRequest is checked through
            // Validate.
            vm.dispatch(PinAction.Change(pinState.pin))
          }
          is PinState.ValidationRequest -> {
            vm.dispatch(PinAction.Validate(pinState.pin))
          }
          is PinState.InvalidState -> {
            // On a wrong PIN, the counter is cleared, the keypad plays the shake animation, and
            // the indicators are reset.
            uiState.pinLength.set(0)
            with((getBinding() as FragmentChangePinCodeBinding).pinPad.pad) {
              clearAnimation()
              startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
            }
            updatePinPad(0)
          }
          is PinState.ChangedMode -> {
            // The step check makes only the first switch to ConfirmMode show the confirmation
            // prompt.
            if (pinState.mode is PinMode.ConfirmMode && uiState.step.get() !is Step.ConfirmStep) {
              showStep(Step.ConfirmStep)
              shakePinPad()
            }
          }
        }
      }

    untilDestroy(viewStateDisposable)

    // Missing arguments count as false, and turnOff takes priority: (true, true) gives
    // TurnOffStep, (false, true) gives EnterCurrentStep, and (false, false) gives EnterNewStep.
    val turnOff = arguments?.getBoolean(TURN_OFF_MODE) ?: false
    val hasPin = arguments?.getBoolean(HAS_PIN) ?: false

    // ConfirmStep is never chosen here, and it is the only branch of showStep that touches the
    // binding.
    val nextStep = when {
      turnOff -> Step.TurnOffStep
      hasPin -> Step.EnterCurrentStep
      else -> Step.EnterNewStep
    }

    showStep(nextStep)

    // Steps that check an existing PIN watch in VerifyMode; only EnterNewStep uses SetupMode.
    val pinMode: PinMode = when (nextStep) {
      Step.EnterCurrentStep, Step.TurnOffStep -> PinMode.VerifyMode.INSTANCE
      Step.EnterNewStep -> PinMode.SetupMode.INSTANCE
      Step.ConfirmStep -> PinMode.VerifyMode.INSTANCE
    }

    vm.dispatch(PinAction.WatchPinState(pinMode))
  }

  override fun createBinding(parent: ViewGroup): ViewDataBinding {
    return FragmentChangePinCodeBinding.inflate(layoutInflater, parent, false)
      .apply {
        setViewModel(uiState)
      }
  }

  override fun onViewCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
    binding as FragmentChangePinCodeBinding

    binding.toolbar.layoutTransition = LayoutTransition()
      .apply { enableTransitionType(LayoutTransition.CHANGING) }

    // Back from EnterNewStep clears the digits typed so far. From ConfirmStep it returns to
    // new-PIN entry and restarts SetupMode. From any other step it cancels through the activity.
    binding.toolbar.setNavigationOnClickListener {
      when (uiState.step.get()) {
        Step.EnterNewStep -> vm.dispatch(PinAction.ClearPin.INSTANCE)
        Step.ConfirmStep -> {
          showStep(Step.EnterNewStep)
          resetPinPad()
          vm.dispatch(PinAction.WatchPinState(PinMode.SetupMode.INSTANCE))
        }
        else -> (activity as ChangePinCallbacks).onCancel()
      }
    }

    // The subscription is disposed with the view, and errors are only printed.
    binding.pinPad.pad.pinItemObservable()
      .subscribe(
        { pinItem -> vm.dispatch(PinAction.Press(pinItem)) },
        { error -> error.printStackTrace() }
      )
      .let(::untilDestroyView)
  }

  /**
   * Stores the step first, so later handlers see it, then sets that step's prompt. ConfirmStep
   * also animates and clears the pad.
   */
  private fun showStep(step: Step) {
    uiState.step.set(step)
    when (step) {
      Step.TurnOffStep -> {
        val prompt = requireContext().resources.getString(R.string.pin_enter_prompt)
        uiState.prompt.set(ChangePinInfo(prompt))
      }
      Step.EnterCurrentStep -> {
        val prompt = requireContext().resources.getString(R.string.pin_enter_current_prompt)
        uiState.prompt.set(ChangePinInfo(prompt))
      }
      Step.EnterNewStep -> {
        val prompt = requireContext().resources.getString(R.string.pin_enter_new_prompt)
        uiState.prompt.set(ChangePinInfo(prompt))
      }
      Step.ConfirmStep -> {
        val prompt = requireContext().resources.getString(R.string.pin_enter_new_confirmation_prompt)
        uiState.prompt.set(ChangePinInfo(prompt))
        shakePinPad()
        uiState.pinLength.set(0)
        updatePinPad(0)
      }
    }
  }

  /**
   * Restarts pin_animation on the pad's root view. No caller here uses the returned view.
   */
  private fun shakePinPad(): View {
    val curPinPadView = (getBinding() as FragmentChangePinCodeBinding).pinPad.root
    with(curPinPadView) {
      clearAnimation()
      startAnimation(AnimationUtils.loadAnimation(
        context,
        R.anim.pin_animation)
      )
    }
    return curPinPadView
  }

  private fun resetPinPad() {
    shakePinPad()
    uiState.pinLength.set(0)
    updatePinPad(0)
  }

  /**
   * Keeps the keypad icon and the PIN dots on the same count.
   */
  private fun updatePinPad(count: Int) {
    val binding = (getBinding() as FragmentChangePinCodeBinding).pinPad
    with(binding) {
      pad.updateIcon(count, false)
      pin.setFilledCount(count)
    }
  }

  sealed class Step {
    object TurnOffStep : Step()
    object EnterCurrentStep : Step()
    object EnterNewStep : Step()
    object ConfirmStep : Step()
  }

  class UiState {
    val busy = l()
    val prompt = m<ChangePinInfo>()

    val step = m<Step>()

    val pinLength = n()
    val pinVisible = l()
    val pinState = m<PinState>()
  }

  override fun clearViewCache() {
  }

  interface ChangePinCallback {
    fun onCancel()
  }

  interface Listener {
    fun onPinChanged()
  }

  companion object {

    const val TURN_OFF_MODE = "key.turn_off"
    const val HAS_PIN = "key.has_pin"

    /**
     * onCreate reads these arguments to choose the first step.
     */
    fun newInstance(turnOff: Boolean, hasPin: Boolean): ChangePinCodeFragment {
      return ChangePinCodeFragment().apply {
        arguments = bundleOf(
          TURN_OFF_MODE to turnOff,
          HAS_PIN to hasPin
        )
      }
    }
  }
}
