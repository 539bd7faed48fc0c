/*
 * Stand-in for the data-binding mapper of the third-party library whose binding delegates were
 * decompiled into app/databinding/lazy (package com.wada811.databinding), which no reachable
 * registry serves. The app's mapper lists it as a dependency; the app uses none of the library's
 * own layouts, so it maps none.
 */
package com.wada811.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }
}
