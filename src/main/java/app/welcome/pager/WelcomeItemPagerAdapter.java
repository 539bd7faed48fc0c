package app.welcome.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.WelcomeItemBinding;

import com.quabezo.cyclonispasswordmanager.android.R;

import java.util.List;

import app.util.m_2;

import r.f;
import r.q.b.j;

/**
 * page adapter implementing pager for welcome screen
 *
 * @property _slides       list of slides (icon and text resources)
 */
public final class WelcomeItemPagerAdapter extends o.z.a.a {

    public final List<f<Integer, Integer>> slides;

    public WelcomeItemPagerAdapter(List<f<Integer, Integer>> slides) {
        j.e(slides, "_slides");
        this.slides = slides;
    }

    @Override
    public int b() {
        return slides.size();
    }

    @Override
    public Object c(ViewGroup viewGroup, int i) {
        j.e(viewGroup, "root");
        Context context = viewGroup.getContext();
        j.d(context, "root.context");
        LayoutInflater inflater = m_2.H(context);
        int sdkInt = WelcomeItemBinding.v;
        o.l.c_2 defaultComponent = o.l.e.a;
        WelcomeItemBinding binding = (WelcomeItemBinding) ViewDataBinding.h(inflater, R.layout.welcome_item, viewGroup, false, null);
        // load item binding from xml
        binding.iconView.setImageResource(slides.get(i).f.intValue());
        binding.textView.setText(slides.get(i).g.intValue());
        j.d(binding, "it");
        View view = binding.f_3;
        viewGroup.addView(view);
        j.d(view, "WelcomeItemBinding.infla…(root::addView)\n        }");
        return view;
    }

    @Override
    public boolean d(View view, Object obj) {
        j.e(view, "view");
        j.e(obj, "object");
        return j.a(view, obj);
    }

    @Override
    public void a(ViewGroup viewGroup, int i, Object obj) {
        j.e(viewGroup, "root");
        j.e(obj, "v");
        viewGroup.removeView((View) obj);
    }
}
