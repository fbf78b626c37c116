/*
 * Shows a confirmation dialog for deleting one dream and closes itself once the view model reports
 * that the dream is deleted. onCreate reads the dream from the navigation arguments.
 * onCreateDialog builds a Material alert dialog whose layout is bound to the view model's state,
 * and ConfirmButtonBinder wires its positive button. onStart subscribes to the state's deleted
 * flag, so a true value dismisses the dialog. The view model comes from vmLazy, and onCreate must
 * set dream before getDream is called.
 */
package fm.lucid.android.ui.delete;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import fm.lucid.android.domain.AnalyticsService;
import app.databinding.DeleteDreamFragmentBinding;
import app.base.BaseDialog;
import dream.ui.delete.DeleteDreamFragmentArgs;
import dream.ui.delete.DeleteDreamViewModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DeleteDreamFragment extends BaseDialog {

  public static final KProperty[] $$delegatedProperties;

  // Property reference backing the lazily resolved view model
  static {
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeleteDreamFragment.class), "vm", "getVm()Lfm/lucid/android/ui/delete/DeleteDreamViewModel;");
    Reflection.property1(property);
    properties[0] = property;
    $$delegatedProperties = properties;
  }

  public Dream dream;

  /**
   * DeleteVmResolver looks up a DeleteDreamViewModel through this fragment's root scope, and getVm
   * reads the resulting Lazy for every view model access in the fragment.
   */
  public final Lazy vmLazy = q.g.a.a.d.r.k.a(new DeleteVmResolver(this, null, null));

  public HashMap viewCache;

  public final DeleteDreamViewModel getVm() {
    Lazy vmLazy = this.vmLazy;
    KProperty property = $$delegatedProperties[0];
    return (DeleteDreamViewModel) vmLazy.getValue();
  }

  public final Dream getDream() {

    // If this is called before onCreate has set the dream, it throws the uninitialized-property
    // exception naming dream. The throw null after it is never reached, because that call always
    // throws.
    if (this.dream != null)
      return this.dream;
    else
      Intrinsics.throwUninitializedPropertyAccessException("dream");
    throw null;
  }

  @Override
  public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    // viewCache stays null until something is cached, so it is only cleared when present.
    if (hashMap != null)
      hashMap.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cached views are dropped together with the view hierarchy they came from.
    clearViewCache();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    DeleteDreamFragmentArgs.Companion companion = DeleteDreamFragmentArgs.Companion;
    // requireArguments throws when the fragment has no arguments, so the dream argument is
    // required.
    Bundle bundle2 = requireArguments();
    Intrinsics.checkExpressionValueIsNotNull(bundle2, "requireArguments()");
    this.dream = companion.fromBundle(bundle2).dream;
  }

  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    ViewDataBinding viewDataBinding;
    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext());
    viewDataBinding = DeleteDreamFragmentBinding.inflate(LayoutInflater.from(requireContext()));
    DeleteDreamFragmentBinding binding = (DeleteDreamFragmentBinding)viewDataBinding;
    // The layout shows the same state object whose deleted flag onStart watches.
    binding.setState(getVm().getState());
    Intrinsics.checkExpressionValueIsNotNull(binding, "FragmentDeleteDreamBindi\u2026ate\n                    }");
    View root = binding.getRoot();
    alertDialogBuilder.setView(root);
    // Both buttons get null listeners here. ConfirmButtonBinder installs the positive button's
    // real handler once the dialog shows, and the negative button simply closes the dialog.
    AlertDialog dialog = alertDialogBuilder.setPositiveButton(R.string.dream_action_delete, null).setNegativeButton(R.string.dream_action_cancel, null).create();
    dialog.setOnShowListener(new ConfirmButtonBinder(dialog, this));
    Intrinsics.checkExpressionValueIsNotNull(dialog, "MaterialAlertDialogBuild\u2026          }\n            }");
    return (Dialog)dialog;

  }

  @Override
  public void onResume() {
    super.onResume();
    AnalyticsService analytics = getAnalytics();
    FragmentActivity activity = requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
    // Records the screen under the name delete_dream each time the fragment resumes.
    analytics.trackScreen(activity, "delete_dream");
  }

  @Override
  public void onStart() {
    super.onStart();
    // TrueFilter lets only true deleted values through, so a false state leaves the dialog open.
    // The disposable is handed to untilStop, and each onStart makes a new subscription.
    Disposable disposable = q.g.a.a.d.r.k.a(getVm().getState().deleted).filter(TrueFilter.instance).subscribe(new Consumer() {
      @Override
      public void accept(Object deleted) {
        DeleteDreamFragment.this.dismiss();
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "vm.state.deleted.toFlowa\u2026  dismiss()\n            }");
    untilStop(disposable);
  }

}
