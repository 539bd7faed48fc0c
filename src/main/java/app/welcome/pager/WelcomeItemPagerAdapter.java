/*
 * PagerAdapter that inflates one page per slide, taking the icon from each pair's first value and
 * the text from its second. The inflated root view is both added to the container and returned as
 * the page key, so isViewFromObject matches by that view and destroyItem removes it.
 */
package app.welcome.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TutorialTextBinding;

import com.quabezo.cyclonispasswordmanager.android.R;

import java.util.List;


import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * page adapter implementing pager for welcome screen
 *
 * @property _slides       list of slides (icon and text resources)
 */
public final class WelcomeItemPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public final List<Pair<Integer, Integer>> slides;

    public WelcomeItemPagerAdapter(List<Pair<Integer, Integer>> slides) {
        Intrinsics.checkNotNullParameter(slides, "_slides");
        this.slides = slides;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        LayoutInflater inflater = LayoutInflater.from(context);
        int sdkInt = TutorialTextBinding.SDK_INT;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because the view is added explicitly below, as PagerAdapter
        // expects instantiateItem to do.
        TutorialTextBinding binding = (TutorialTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.welcome_item, viewGroup, false, null);
        // load item binding from xml
        binding.iconView.setImageResource(slides.get(i).getFirst().intValue());
        binding.textView.setText(slides.get(i).getSecond().intValue());
        Intrinsics.checkNotNullExpressionValue(binding, "it");
        View view = binding.getRoot();
        // The page must be in the container before it is returned, or the pager has nothing to
        // show for this position.
        viewGroup.addView(view);
        Intrinsics.checkNotNullExpressionValue(view, "WelcomeItemBinding.infla…(root::addView)\n        }");
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        // True only when the key is this page's view, since instantiateItem returns the view
        // itself.
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        Intrinsics.checkNotNullParameter(obj, "v");
        // The cast holds because every key handed out by instantiateItem is a View.
        viewGroup.removeView((View) obj);
    }
}
