/*
 * Runs the screen that checks a PIN. Keypad presses are dispatched as Press actions, and each
 * state from the store is copied into observable fields and the pad views. A valid result grants
 * access, clears the validity flag and tells the hosting activity through Listener. A
 * ValidationRequest state is sent back as ValidatePin. onCreate subscribes before dispatching
 * WatchPinState, and the subscription lasts until onDestroy.
 */
package app.pincode

import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.ViewDataBinding
import app.R
import app.base.BaseBindingFragment
import app.databinding.PinCodeBinding as FragmentPinCodeBinding
import app.pin.PinController.PinState
import app.pincode.PinCodeStore as PinCodeViewModel
import app.pincode.PinCodeStore.PinCodeAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.databinding.ObservableBoolean as l
import androidx.databinding.ObservableField as m
import androidx.databinding.ObservableInt as n

class PinCodeFragment : BaseBindingFragment<ViewDataBinding>() {

  private val vm: PinCodeViewModel by viewModel()
  private val uiState = PinCodeUiState()

  override fun onViewCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
    binding as FragmentPinCodeBinding
    binding.pinPadView.pinItemObservable()
      .subscribe(
        { pinItem -> vm.dispatch(PinCodeAction.Press(pinItem)) },
        { error -> error.printStackTrace() }
      )
      .let(::untilDestroyView)
  }

  override fun createBinding(parent: ViewGroup): ViewDataBinding {
    return FragmentPinCodeBinding.inflate(layoutInflater, parent, false)
      .apply {
        // The pad starts with nothing filled.
        pinPadView.updateIcon(0, false)
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    vm.state(null)
      .subscribe { state ->

        uiState.visible.set(state.progress)
        // Only an exact true passes; null or false go on to pin state handling. GrantAccess is
        // dispatched before ClearValidity.
        if (state.isValid?.takeIf { it } == true) {
          vm.dispatch(PinCodeAction.GrantAccess.INSTANCE)
          vm.dispatch(PinCodeAction.ClearValidity.INSTANCE)
          (activity as Listener).onPinVerified()
        } else {
          // During progress, pin state changes are not applied.
          if (state.progress) return@subscribe

          val pinState = state.pinState
          // An unchanged pin state is skipped, so it is not redrawn or validated twice.
          if (uiState.pinState.get() == pinState) return@subscribe

          uiState.pinState.set(pinState)

          // Other pin state types are ignored on this screen.
          when (pinState) {
            is PinState.Filled -> {
              updatePinPad(pinState.count)
              uiState.pinLength.set(pinState.count)
            }
            is PinState.InvalidState -> {
              (getBinding() as FragmentPinCodeBinding).run {
                pinPadView
              }.apply {
                clearAnimation()
                startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
              }
              uiState.pinLength.set(0)
              updatePinPad(0)
            }
            is PinState.ValidationRequest -> {
              vm.dispatch(PinCodeAction.ValidatePin(pinState.pin))
            }
          }
        }
      }
      .let(::untilDestroy)

    vm.dispatch(PinCodeAction.WatchPinState.INSTANCE)
  }

  private fun updatePinPad(count: Int) {
    (getBinding() as FragmentPinCodeBinding).run {
      // The second argument is true only for an empty PIN; for example, the reset after a wrong
      // PIN passes (0, true).
      pinPadView.updateIcon(count, count == 0)
      pinCirclesView.setFilledCount(count)
    }
  }

  override fun clearViewCache() {
  }

  class PinCodeUiState {
    val pinLength = n()
    val visible = l()
    val pinState = m<PinState>()
  }

  interface Listener {
    fun onPinVerified()
  }

  companion object {
    fun newInstance(): PinCodeFragment {
      return PinCodeFragment()
    }
  }
}
