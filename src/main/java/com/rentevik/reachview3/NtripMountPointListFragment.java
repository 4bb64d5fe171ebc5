/*
 * Shows the NTRIP mountpoints offered at a given address and port, and lets the user pick one from
 * the list or type one in. n0 subscribes to the view model's states on the main thread and renders
 * each one, then hands the view model a merged stream of one Load intent plus the refresh,
 * selection and back relays; o0 clears both subscription sets and hides the keyboard. The adapter
 * reports picks and empty or non-empty lists back through two function-reference classes, which
 * call selectMountpoint and updateMountpointListVisibility. The address and port are read from the
 * arguments in onViewCreated, and the Load intent built in n0 carries whatever they hold by then.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

public final class NtripMountPointListFragment extends BaseFragment implements BackPressHandler2, BackPressHandler, StateRenderer.Screen {
   /**
    * getBinding passes this property reference to binding.getValue as the property being read.
    */
   public static final KProperty[] propertyDelegates = new KProperty[]{StringBuilders.propertyReference(NtripMountPointListFragment.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentNtripProfileMountPointListBinding;", 0)};
   public static final NtripMountPointListFragment.Companion Companion = new NtripMountPointListFragment.Companion(null);
   public String ntripAddress;
   public Integer ntripPort;
   /**
    * Filled on the first getViewModel call by ViewModelLazyInitializer, whose store owner comes
    * from ViewModelOwnerFactory.
    */
   public final Lazy viewModel;
   public final FragmentViewBindingDelegate binding;
   public final CompositeDisposable disposables;
   public final EventChannel2<MountpointListIntent.Refresh> refreshRelay;
   public final EventChannel2<MountpointListIntent.Select> selectionRelay;
   public final EventChannel2<MountpointListIntent.Back> backRelay;
   public MountpointAdapter mountpointAdapter;
   /**
    * Last status passed to render, starting as Initial; updateMountpointListVisibility reads it so
    * that an empty list does not overwrite a failure message.
    */
   public MountpointListState state;

   public NtripMountPointListFragment() {
      super(R.layout.fragment_ntrip_profile_mount_point_list, false, 2);
      ViewModelOwnerFactory ownerProducer = new ViewModelOwnerFactory(this);
      this.viewModel = CollectionUtils.lazy(LazyMode.NONE, new ViewModelLazyInitializer(this, null, null, ownerProducer, null));
      ViewBindingFactory bindingFactory = ViewBindingFactory.INSTANCE;
      this.binding = new FragmentViewBindingDelegate(this, bindingFactory);
      this.disposables = new CompositeDisposable();
      this.refreshRelay = new EventChannel2<>();
      this.selectionRelay = new EventChannel2<>();
      this.backRelay = new EventChannel2<>();

      // Adapts the adapter's one-argument callback, which receives a String, into a call to
      // selectMountpoint on the fragment kept as receiver; UnitResult stands for "no result".
      final class MountpointSelectFunction extends FunctionReference implements Transform {
         @Override
         public Object apply(Object o) {
            String mountpoint = (String) o;
            NtripMountPointListFragment.selectMountpoint((NtripMountPointListFragment) receiver, mountpoint);
            return UnitResult.INSTANCE;
         }

         public MountpointSelectFunction(NtripMountPointListFragment fragment) {
            super(1, fragment, NtripMountPointListFragment.class, "selectMountpoint", "selectMountpoint(Ljava/lang/String;)V", 0);
         }
      }

      // Same adaptation for a Boolean argument, routed to updateMountpointListVisibility, with
      // true meaning the list is empty.
      final class MountpointListStateFunction extends FunctionReference implements Transform {
         @Override
         public Object apply(Object o) {
            boolean isEmpty = (Boolean) o;
            NtripMountPointListFragment.updateMountpointListVisibility((NtripMountPointListFragment) receiver, isEmpty);
            return UnitResult.INSTANCE;
         }

         public MountpointListStateFunction(NtripMountPointListFragment fragment) {
            super(1, fragment, NtripMountPointListFragment.class, "mountpointListState", "mountpointListState(Z)V", 0);
         }
      }

      this.mountpointAdapter = new MountpointAdapter(new MountpointSelectFunction(this), new MountpointListStateFunction(this));
      this.state = MountpointListState.Initial.INSTANCE;
   }

   /**
    * The request shows the loading view; the list fills the rows (narrowed by the search text) and
    * shows the chosen mountpoint; a failure shows why, with the try-again button.
    */
   @Override
   public void render(State state) {
      NtripMountpointListState listState = (NtripMountpointListState) state;
      FragmentNtripProfileMountPointListBinding viewBinding = getBinding();
      // The status is stored before the branches run because updateMountpointListVisibility,
      // called in the Failed branch, checks it.
      this.state = listState.status;
      // 0 is View.VISIBLE and 8 is View.GONE, so the loading container shows only while the status
      // is Loading.
      viewBinding.loadingContainer.setVisibility(listState.status instanceof MountpointListState.Loading ? 0 : 8);
      if (listState.status instanceof MountpointListState.Loaded) {
         mountpointAdapter.submit(((MountpointListState.Loaded) listState.status).mountpoints);
         showSelectedMountpoint(listState.selectedMountpoint);
      } else if (listState.status instanceof MountpointListState.Failed) {
         // A disconnected device gets the connection-lost text; any other error gets the generic
         // list-failed text.
         boolean disconnected = ((MountpointListState.Failed) listState.status).error instanceof com.rentevik.reachview3.entities.device.mountpoints.NTRIPMountpointListError.DeviceIsDisconnected;
         viewBinding.message.setText(D(disconnected ? R.string.device_connection_lost_message : R.string.ntrip_mountpoint_list_failed));
         viewBinding.tryAgain.setVisibility(0);
         // Passing true hides the list and the selected row and shows the empty container holding
         // the message and try-again button; because state is already Failed, the "no results"
         // text is not written over the error.
         updateMountpointListVisibility(this, true);
      }
   }

   public final MountpointViewModel getViewModel() {
      return (MountpointViewModel) this.viewModel.getValue();
   }

   public final FragmentNtripProfileMountPointListBinding getBinding() {
      return (FragmentNtripProfileMountPointListBinding) this.binding.getValue(this, propertyDelegates[0]);
   }

   public final void showSelectedMountpoint(String mountpoint) {
      FragmentNtripProfileMountPointListBinding viewBinding = this.getBinding();
      View selectedContainer = viewBinding.selectedMountpointContainer;
      boolean isBlank;
      // The row is visible only for a non-null, non-blank name, so null, "" and "  " all hide it.
      if (mountpoint != null && !StringUtils.isBlank(mountpoint)) {
         isBlank = false;
      } else {
         isBlank = true;
      }

      selectedContainer.setVisibility(!isBlank ? 0 : 8);
      if (mountpoint == null || StringUtils.isBlank(mountpoint)) {
         isBlank = true;
      } else {
         isBlank = false;
      }

      // The chosen mountpoint is shown checked, with its select and edit actions hidden so it
      // cannot be acted on from here.
      if (!isBlank) {
         SelectedMountpointBinding selected = viewBinding.selectedMountpoint;
         selected.selectionIndicator.setChecked(true);
         selected.mountpointName.setText(mountpoint);
         ViewExtensions.hide(selected.actionSelectMountpoint);
         selected.actionEditMountpoint.setVisibility(8);
      }
   }

   public static final void updateMountpointListVisibility(NtripMountPointListFragment fragment, boolean isEmpty) {
      FragmentNtripProfileMountPointListBinding viewBinding = fragment.getBinding();
      viewBinding.emptyMountpointListContainer.setVisibility(isEmpty ? 0 : 8);
      View selectedContainer = viewBinding.selectedMountpointContainer;
      boolean hasItems = !isEmpty;
      selectedContainer.setVisibility(hasItems ? 0 : 8);
      viewBinding.mountpointList.setVisibility(hasItems ? 0 : 8);
      // The "no results" text and hidden try-again apply only when the last status is not Failed;
      // for Failed, render has already set the error text and shown try-again.
      if (isEmpty && !(fragment.state instanceof MountpointListState.Failed)) {
         viewBinding.message.setText(fragment.D(R.string.common_label_no_results));
         ViewExtensions.hide(viewBinding.tryAgain);
      }
   }

   /**
    * Emits the Select intent first and then a Back intent through handleBackPress, so a pick also
    * closes the screen.
    */
   public static final void selectMountpoint(NtripMountPointListFragment fragment, String mountpoint) {
      fragment.selectionRelay.accept(new MountpointListIntent.Select(mountpoint));
      fragment.handleBackPress();
   }

   public static final void useEnteredMountpoint(NtripMountPointListFragment fragment) {
      // The typed text is passed as a String to EnteredMountpointAction, which
      // CollectionUtils.withFragment runs with this fragment.
      String mountpoint = String.valueOf(fragment.getBinding().mountpointInput.getText());
      CollectionUtils.withFragment(fragment, new EnteredMountpointAction(fragment, mountpoint));
   }

   @Override
   public boolean handleBackPress() {
      this.backRelay.accept(MountpointListIntent.Back.INSTANCE);
      return true;
   }

   @Override
   public void n0() {
      mCalled = true;
      CollectionUtils.onFragmentResumed(this);
      CompositeDisposable disposables = this.disposables;
      // States are delivered on the main thread because render changes views.
      RxObservable states = getViewModel().states.observeOn(MainSchedulers.mainThread());
      StateRenderer renderer = new StateRenderer(this);
      disposables.add(states.subscribe(new FunctionConsumer(renderer), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
      // The initial load request is merged with the user driven intents
      getViewModel().bindIntents(RxObservable.merge(Arrays.asList(new RxObservable[]{RxObservable.just(new MountpointListIntent.Load(ntripAddress, ntripPort)), refreshRelay, selectionRelay, backRelay})));
      TextInputEditText mountpointInput = getBinding().mountpointInput;
      // Every change to the typed text goes to MountpointInputConsumer; adding the subscription to
      // disposables lets o0 stop it.
      this.disposables.add(new TextChangesObservable(mountpointInput).subscribe(new MountpointInputConsumer<>(this), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
   }

   @Override
   public void o0() {
      // Both this fragment's subscriptions and the view model's are cleared, so the next n0 can
      // subscribe and bind intents again without the old streams still running.
      disposables.clear();
      getViewModel().disposables.clear();
      ViewExtensions.hideKeyboard(getBinding().mountpointInput);
      CollectionUtils.onFragmentPaused(this);
      mCalled = true;
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      Bundle arguments = this.mArguments;
      if (arguments != null) {
         // A missing address keeps the current value, while the port becomes 0 when its argument
         // is absent.
         String address = arguments.getString("ntrip address arg");
         if (address != null) {
            ntripAddress = address;
         }
         ntripPort = arguments.getInt("ntrip port arg", 0);
      }
      FragmentNtripProfileMountPointListBinding viewBinding = getBinding();
      // One listener class serves all three buttons, and its integer picks the action: 0 for the
      // back arrow, 1 for try-again, 2 for add.
      viewBinding.backArrow.setOnClickListener(new MountpointListClickListener(0, this));
      viewBinding.tryAgain.setOnClickListener(new MountpointListClickListener(1, this));
      viewBinding.actionAddMountpoint.setOnClickListener(new MountpointListClickListener(2, this));
      ViewExtensions.setupClearButton(viewBinding.mountpointInput, R.drawable.background_circle_button_closed);
      RecyclerView mountpointList = viewBinding.mountpointList;
      mountpointList.setAdapter(mountpointAdapter);
      // Orientation 1 is vertical, and items are not laid out in reverse.
      mountpointList.setLayoutManager(new LinearLayoutManager(x0(), 1, false));
   }

   /**
    * Holds no members; its constructor ignores the marker argument.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
