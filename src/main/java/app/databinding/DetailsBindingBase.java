/*
 * Holds the views of a details layout: a sharing header and four sections, each made of a
 * RecyclerView, a title TextView and an AppInputLayout. It also holds a ProfileEditViewModel slot.
 * The constructor passes the local field count to ViewDataBinding and copies the views into final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.edit.ProfileEditViewModel;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;

public abstract class DetailsBindingBase extends ViewDataBinding  {

   /**
    * Not assigned by this constructor, so it stays null until something sets it.
    */
   public ProfileEditViewModel detailsViewModel;
   public final DetailsHeaderSharingView headerView;
   public final RecyclerView firstRecycler;
   public final TextView firstTitle;
   public final AppInputLayout firstLayout;
   public final RecyclerView secondRecycler;
   public final TextView secondTitle;
   public final AppInputLayout secondLayout;
   public final RecyclerView thirdRecycler;
   public final TextView thirdTitle;
   public final AppInputLayout thirdLayout;
   public final AppInputLayout fourthLayout;
   public final RecyclerView fourthRecycler;
   public final TextView fourthTitle;

/**
 * Each final field is copied from the parameter with the same name; layout, layout2 and layout4
 * are accepted but not stored in any field.
 */
public DetailsBindingBase(Object bindingComponent, View root, int localFieldCount
   , DetailsHeaderSharingView headerView
   , RecyclerView firstRecycler
   , TextView firstTitle
   , AppInputLayout firstLayout
   , RecyclerView secondRecycler
   , TextView secondTitle
   , AppInputLayout secondLayout
   , RecyclerView thirdRecycler
   , TextView thirdTitle
   , AppInputLayout layout
   , AppInputLayout thirdLayout
   , AppInputLayout layout2
   , AppInputLayout fourthLayout
   , RecyclerView fourthRecycler
   , TextView fourthTitle
   , AppInputLayout layout4
   ) {
  super(bindingComponent, root, localFieldCount
  );
   this.headerView = headerView;
   this.firstRecycler = firstRecycler;
   this.firstTitle = firstTitle;
   this.firstLayout = firstLayout;
   this.secondRecycler = secondRecycler;
   this.secondTitle = secondTitle;
   this.secondLayout = secondLayout;
   this.thirdRecycler = thirdRecycler;
   this.thirdTitle = thirdTitle;
   this.thirdLayout = thirdLayout;
   this.fourthLayout = fourthLayout;
   this.fourthRecycler = fourthRecycler;
   this.fourthTitle = fourthTitle;
}

}
