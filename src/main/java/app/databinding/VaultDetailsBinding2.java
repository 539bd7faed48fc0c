package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import app.profile.edit.ProfileEditViewModel;

/**
 * Holds the views of the vault details screen for a ProfileEditViewModel. Parameters of the same
 * type are positional. Swapping two ImageButton or RecyclerView arguments would compile but wire
 * the wrong views.
 */
public abstract class VaultDetailsBinding2 extends ViewDataBinding {

    // variables
    public ProfileEditViewModel viewModel;

    // constructor
    public VaultDetailsBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageButton firstButton
            , ImageButton secondButton
            , ImageButton fourthButton
            , ImageButton thirdButton
            , View divider6
            , DetailsHeaderSharingView headerSharing
            , RecyclerView firstRecycler
            , LinearLayout firstRecyclerContainer
            , AppInputLayout firstInputLayout
            , RecyclerView secondRecycler
            , LinearLayout secondRecyclerContainer
            , AppInputLayout secondInputLayout
            , RecyclerView thirdRecycler
            , LinearLayout thirdRecyclerContainer
            , AppInputLayout thirdInputLayout
            , AppInputLayout inputLayout14
            , AppInputLayout inputLayout16
            , AppInputLayout inputLayout17
            , RecyclerView fourthRecycler
            , LinearLayout fourthRecyclerContainer
            , AppInputLayout fourthInputLayout
    ) {
        // Every final field below must be assigned here exactly once, or the class does not
        // compile.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.fourthButton = fourthButton;
        this.thirdButton = thirdButton;
        this.headerSharing = headerSharing;
        this.firstRecycler = firstRecycler;
        this.firstInputLayout = firstInputLayout;
        this.secondRecycler = secondRecycler;
        this.secondInputLayout = secondInputLayout;
        this.thirdRecycler = thirdRecycler;
        this.thirdInputLayout = thirdInputLayout;
        this.inputLayout14 = inputLayout14;
        this.inputLayout16 = inputLayout16;
        this.inputLayout17 = inputLayout17;
        this.fourthRecycler = fourthRecycler;
        this.fourthInputLayout = fourthInputLayout;
    }

    /**
     * These fields are declared after the constructor. Their order here has no effect on how they
     * are assigned.
     */
    public final AppInputLayout fourthInputLayout;
    public final AppInputLayout inputLayout14;
    public final AppInputLayout inputLayout16;
    public final AppInputLayout inputLayout17;
    public final RecyclerView fourthRecycler;
    public final ImageButton fourthButton;
    public final RecyclerView firstRecycler;
    public final AppInputLayout secondInputLayout;
    public final AppInputLayout thirdInputLayout;
    public final AppInputLayout firstInputLayout;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final ImageButton firstButton;
    public final RecyclerView thirdRecycler;
    public final RecyclerView secondRecycler;
    public final DetailsHeaderSharingView headerSharing;
}
