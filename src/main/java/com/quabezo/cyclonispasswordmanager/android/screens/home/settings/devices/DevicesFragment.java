/*
 * Lists the account's devices from DevicesViewModel's live data and starts a refresh each time the
 * view is created. The refresh runs as a coroutine in the view model's scope. It keeps running
 * when the view is destroyed and is cancelled only when the view model is cleared. Its result
 * reaches the list through the devices live data, which the adapter observes with the view's
 * lifecycle. Each row binds one DeviceModel and gives its remove button a listener that holds the
 * adapter and that device.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.api.models.DeviceModel;
import com.quabezo.cyclonispasswordmanager.android.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CollectionListBinding;
import app.databinding.DeviceItemBinding;
import app.databinding.lazy.FragmentBindingDelegate;
import app.home.flow.BaseFragment;
import app.settings.devices.DeviceRemoveClickListener;
import app.settings.devices.DevicesViewModel;
import app.settings.devices.RefreshDevices;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Devices (home_settings_devices): the account's devices, each row with its remove button. */
public final class DevicesFragment extends BaseFragment {

    public final Lazy<CollectionListBinding> binding = new FragmentBindingDelegate<>(this, R.layout.home_settings_devices);

    /**
     * Kept in this fragment's own store, so the last device list survives view recreation. Because
     * LiveData replays its latest value to a new observer, that list appears at once, before the
     * new refresh finishes.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(DevicesViewModel.class), this::getViewModelStore,
            () -> getModelFactory().createSavedStateFactory(this, null));

    public final DevicesViewModel getViewModel() {
        return (DevicesViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new adapter is created for each view, to match the new RecyclerView. It starts empty
        // until the live data delivers a list.
        DevicesAdapter adapter = new DevicesAdapter(this);
        RecyclerView list = binding.getValue().recyclerView;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        DevicesViewModel viewModel = getViewModel();
        viewModel.devices.observe(getViewLifecycleOwner(), adapter::setDevices);
        // Every onCreateView starts another refresh, including after a configuration change. The
        // lambda only adapts RefreshDevices to the suspend block that launch expects.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new RefreshDevices(viewModel).invoke(continuation));
        return binding.getValue().getRoot();
    }

    public static final class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.Row> {
        public final DevicesFragment this$0;
        /**
         * The adapter owns this list and refills it in setDevices, so later changes to the
         * caller's list do not reach the rows.
         */
        public final List<DeviceModel> devices = new ArrayList<>();

        public DevicesAdapter(DevicesFragment fragment) {
            this.this$0 = fragment;
        }

        public void setDevices(List<DeviceModel> list) {
            devices.clear();
            // A null list leaves the adapter empty instead of failing.
            if (list != null) {
                devices.addAll(list);
            }
            // Every row is redrawn, because the new list is never compared with the old one.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_settings_devices_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            DeviceModel device = devices.get(position);
            row.binding.setDevice(device);
            // A new listener is attached on every bind, because rows are reused for other
            // positions and the button must act on the device shown now.
            row.binding.removeButton.setOnClickListener(new DeviceRemoveClickListener(this, device));
            row.binding.executePendingBindings();
        }

        public static final class Row extends RecyclerView.ViewHolder {
            public final DeviceItemBinding binding;

            public Row(DeviceItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
