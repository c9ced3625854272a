/*
 * Displays one banner image inside a parent fragment and turns a tap on it into an action. The
 * BannerList travels through the arguments bundle, is read back in onCreate, and its image is
 * loaded after ButterKnife binds the view. On click, the parent is told which banner was chosen.
 * The click then opens a subscription screen, an external link or an in-app screen, depending on
 * which banner fields are set and on the parent's type.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.utils.ImageLoader;

public class InnerBannerFragment extends Fragment {

    @BindView(R.id.iv_banner)
    ImageView ivBanner;

    private BannerList banner;

    /**
     * Kept from bind in onViewCreated so onDestroyView can release the view references.
     */
    private Unbinder unbinder;

    public static InnerBannerFragment newInstance(BannerList element) {
        InnerBannerFragment fragment = new InnerBannerFragment();
        Bundle bundle = new Bundle();
        // The key name says position but it holds the whole BannerList, which must be Serializable
        // to go into the bundle.
        bundle.putSerializable("KEY_POSITION", element);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.iv_banner)
    public void onViewClicked() {
        onBannerClicked();
    }

    /**
     * The parent is notified of the banner id first. After that exactly one action runs, in this
     * priority: subscribe equal to "1" (ignoring case), then a non-empty external URL, then a
     * non-empty internal URL. A parent that is neither HistoryPaymentOptionFragment nor
     * MainFragment gets no callback, and only the external URL branch still acts.
     */
    private void onBannerClicked() {
        if (banner != null) {
            if (getParentFragment() instanceof HistoryPaymentOptionFragment) {
                ((HistoryPaymentOptionFragment) getParentFragment()).onBannerSelected(banner.getId());
            } else if (getParentFragment() instanceof MainFragment) {
                ((MainFragment) getParentFragment()).onBannerSelected(banner.getId());
            }
            // The isEmpty check guards against null before equalsIgnoreCase is called on the
            // value.
            if (!TextUtils.isEmpty(banner.getSubscribe()) && banner.getSubscribe().equalsIgnoreCase("1")) {
                if (getParentFragment() instanceof HistoryPaymentOptionFragment) {
                    ((HistoryPaymentOptionFragment) getParentFragment()).openSubscription(true);
                } else if (getParentFragment() instanceof MainFragment) {
                    ((MainFragment) getParentFragment()).openVdps(true);
                }

            } else if (!TextUtils.isEmpty(banner.getExternalUrl())) {
                // ACTION_VIEW hands the URL to whatever app handles its scheme.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getExternalUrl()));
                startActivity(i);
            } else if (getParentFragment() != null && !TextUtils.isEmpty(banner.getInternalUrl())) {
                if (getParentFragment() instanceof HistoryPaymentOptionFragment) {
                    ((HistoryPaymentOptionFragment) getParentFragment()).openInternalLink(Long.valueOf(banner.getInternalUrl()));
                } else if (getParentFragment() instanceof MainFragment) {
                    ((MainFragment) getParentFragment()).openMedicineDetail(Long.valueOf(banner.getInternalUrl()));
                }
            }
        }
    }

    private void loadBannerImage() {
        // Requires banner to have been read in onCreate and ivBanner bound, which holds because
        // onViewCreated binds just before calling this.
        ImageLoader.loadTintedImage(6,
                ivBanner.getContext(), ivBanner, banner.getImage(),
                R.color.color_gray_light);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the value stored by newInstance; the fragment is expected to be created
        // through newInstance so its arguments are not null.
        banner = (BannerList) getArguments().getSerializable("KEY_POSITION");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inner_banner_image, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound after super and before loadBannerImage, because the loader needs ivBanner to be
        // non-null.
        unbinder = ButterKnife.bind(this, view);
        loadBannerImage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears ivBanner and the click listener, so a later view re-creation binds
        // again from scratch.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
