/*
 * RecyclerView adapter that draws one indicator item per welcome slide. Each item is inflated
 * once, and on every bind it receives its position index and the shared WelcomeViewModel. The
 * lifecycle owner is also set on each bind so LiveData in the model can update the bound views.
 * The slide contents are never read here; only the number of slides decides how many indicators
 * appear.
 */
package app.welcome.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPagerBinding;

import com.quabezo.cyclonispasswordmanager.android.R;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * recycler view adapter implementing the indicator list for welcome screen
 *
 * @property _slides       list of slides (icon and text resources)
 */
public final class WelcomeIndicatorAdapter extends RecyclerView.Adapter {

    public final LifecycleOwner lifecycleOwner;
    /**
     * Only its size is used, keeping the indicator count equal to the pager's page count.
     */
    public final List<Pair<Integer, Integer>> slides;
    public final WelcomeViewModel model;

    public WelcomeIndicatorAdapter(LifecycleOwner lifecycleOwner, List<Pair<Integer, Integer>> slides, WelcomeViewModel model) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "_lifecycleOwner");
        Intrinsics.checkNotNullParameter(slides, "_slides");
        Intrinsics.checkNotNullParameter(model, "_model");
        this.lifecycleOwner = lifecycleOwner;
        this.slides = slides;
        this.model = model;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        LayoutInflater inflater = LayoutInflater.from(context);
        int sdkInt = ItemPagerBinding.SDK_INT;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView attaches item views itself; attaching here
        // too would add the view twice.
        ItemPagerBinding binding = (ItemPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.welcome_indicator, viewGroup, false, null);
        // inflate item binding from xml
        Intrinsics.checkNotNullExpressionValue(binding, "WelcomeIndicatorBinding.\u2026          false\n        )");
        return new IndicatorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter sees comes from onCreateViewHolder.
        IndicatorViewHolder indicatorViewHolder = (IndicatorViewHolder) holder;
        Intrinsics.checkNotNullParameter(indicatorViewHolder, "holder");
        ItemPagerBinding dataBinding = indicatorViewHolder.binding;
        // Set on every bind because holders are reused across positions and must stay tied to the
        // current owner.
        dataBinding.setLifecycleOwner(lifecycleOwner);
        // set position in data binding
        dataBinding.setIndex(position);
        dataBinding.setItemViewModel(model);
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    /*
    ##################################################
    ##################### Inner Classes ##############
    ##################################################
    */

    /**
     * View Holder for views inside Recycler View
     *
     * @property binding View Binding to set as internal member
     */
    public final class IndicatorViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can set variables on a reused holder without inflating again.
         */
        public final ItemPagerBinding binding;

        public IndicatorViewHolder(ItemPagerBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
