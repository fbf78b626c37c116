package app.pincode

import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.ViewDataBinding
import app.R
import app.base.BaseBindingFragment
import app.databinding.FragmentPinCodeBinding
import app.pin.PinState
import app.pincode.PinCodeViewModel.PinCodeAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import p.l.l
import p.l.m
import p.l.n

class PinCodeFragment : BaseBindingFragment() {

  private val vm: PinCodeViewModel by viewModel()
  private val uiState = PinCodeUiState()

  override fun onViewCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
    binding as FragmentPinCodeBinding
    binding.pad.pinItemObservable
      .subscribe(
        { pinItem -> vm.dispatch(PinCodeAction.Press(pinItem)) },
        { error -> error.printStackTrace() }
      )
      .let(::untilDestroyView)
  }

  override fun createBinding(parent: ViewGroup): ViewDataBinding {
    return FragmentPinCodeBinding.inflate(layoutInflater, parent, false)
      .apply {
        // The pad starts with no digits entered.
        pad.updateIcon(0, false)
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    vm.state()
      .subscribe { state ->

        uiState.visible.a(state.progress)
        // Only an explicit true counts as valid. Null and false both fall through to the pin-state
        // handling.
        if (state.isValid?.takeIf { it } == true) {
          // Access is granted and the view model restarted before the activity is told, so the
          // verification is recorded first.
          vm.dispatch(PinCodeAction.GrantAccess)
          vm.dispatch(PinCodeAction.Started)
          (activity as Listener).onPinVerified()
        } else {
          // Pin state is ignored while a validation is in progress.
          if (state.progress) return@subscribe

          val pinState = state.pinState
          // A pin state equal to the last one seen is skipped, so a request is never validated
          // twice and the shake never repeats.
          if (uiState.pinState.e() == pinState) return@subscribe

          uiState.pinState.a(pinState)

          when (pinState) {
            is PinState.Filled -> {
              updatePinPad(pinState.count)
              uiState.pinLength.b(pinState.count)
            }
            is PinState.InvalidState -> {
              (requireViewBinding() as FragmentPinCodeBinding).run {
                pad
              }.apply {
                clearAnimation()
                startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
              }
              uiState.pinLength.b(0)
              updatePinPad(0)
            }
            is PinState.ValidationRequest -> {
              vm.dispatch(PinCodeAction.ValidatePin(pinState.pin))
            }
          }
        }
      }
      .let(::untilDestroy)

    // Watching starts after the subscription above, so the first emitted state reaches it.
    vm.dispatch(PinCodeAction.WatchPinState)
  }

  private fun updatePinPad(count: Int) {
    (requireViewBinding() as FragmentPinCodeBinding).run {
      // The second argument is true only when the count is zero.
      pad.updateIcon(count, count == 0)
      pinCirclesView.setFilledCount(count)
    }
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
