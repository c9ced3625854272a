/*
 * Shows the avatar and name from a FavModel together with a fixed message, and lets the user close
 * the screen or send a thank-you reply. The model travels in the arguments under "KEY_FAV_MODEL".
 * onViewCreated reads it back, attaches the presenter and then fills the views. The thanks button
 * opens ReplyDialog with sendReply as its callback. sendReply passes the text and the model to the
 * presenter, and onReplySent then closes the screen. Injection in onCreate must come before
 * onViewCreated uses the presenter.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.Injector;
import com.fenmetor.livia.contract.EmptyView;
import com.fenmetor.livia.presenter.ReplyMessagePresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.dialogs.ReplyDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class FavoriteAddedFragment extends BaseFragment implements EmptyView {
    @BindView(R.id.button_ok)
    Button buttonOk;
    @BindView(R.id.button_thanks)
    Button buttonThanks;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    private FavModel favModel;

    @Inject
    ReplyMessagePresenter mPresnter;

    /**
     * A new instance receives the model through its arguments. A reused instance has the field set
     * directly and its arguments updated.
     */
    public static BaseFragment obtainFragment(FragmentManager fm,FavModel favModel) {
        // A fragment of another type under this tag makes the cast throw.
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(FavoriteAddedFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new FavoriteAddedFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_FAV_MODEL", favModel);
            fragment.setArguments(bundle);
        } else {
            ((FavoriteAddedFragment)fragment).favModel = favModel;
            // A reused instance without arguments gets only the field set, and onViewCreated then
            // keeps that field because the key check fails.
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("KEY_FAV_MODEL", favModel);
            }
        }
        return fragment;
    }

    private void showFavorite() {
        // Avatar and name are checked apart: a null avatar leaves the layout's image, and a null
        // name leaves the layout's text.
        if(favModel.getUserAvatar() != null)
        ImageLoader.loadCircularImageRes(ivAvatar.getContext(), ivAvatar, favModel.getUserAvatar(), R.mipmap.ic_launcher_accent);
        // For a name N the text reads "N " followed by the message resource string.
        if(favModel.getUserName()!=null)
        tvMessage.setText(String.format("%s %s",favModel.getUserName(),getString(R.string.message_fav_added)));
    }

    @Override
    public String getFragmentTag() {
        // The same tag obtainFragment searches for.
        return FavoriteAddedFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Nullable
    @Override
    public String getEntityName() {
        return null;
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresnter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected here so mPresnter exists before onViewCreated attaches it and before
        // getPresenter is read.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.button_ok, R.id.button_thanks})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                // Closes the screen without sending anything.
                goBack();
                break;
            case R.id.button_thanks:
                // The dialog gets the current model and calls sendReply with the text the user
                // typed.
                ReplyDialog.showDialog(favModel,getFragmentManager(), this::sendReply);
                break;
        }

    }

    private void sendReply(String string) {
        // Sends the model held at that moment, either the one read from the arguments or the one
        // set by obtainFragment.
        mPresnter.sendReply(string,favModel);
    }

    /**
     * The thanks went out; the screen closes as the OK button would.
     */
    @Override
    public void onReplySent() {
        goBack();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The action bar and shadow are hidden before the content is shown.
        hideActionBar();
        hideShadow();
        // obtainFragment keeps the arguments' model in step with the one set on a reused instance.
        if(getArguments()!=null && getArguments().containsKey("KEY_FAV_MODEL")){
            favModel = (FavModel)getArguments().getSerializable("KEY_FAV_MODEL");
        }
        // Attached even when there is no model, so reply callbacks still arrive.
        mPresnter.attachView(this);
        // With no model the views keep their layout defaults.
        if(favModel!=null){
            showFavorite();
        }
    }
}
