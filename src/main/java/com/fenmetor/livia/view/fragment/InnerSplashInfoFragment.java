/*
 * Renders one onboarding page chosen by a position number passed through the arguments bundle. The
 * position is read in onCreate, and once views are bound in onViewCreated, showContent maps it to
 * a top drawable and a description string. The string is styled through SpannableUtils and the
 * images are set through ImageLoader.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.SpannableUtils;

public class InnerSplashInfoFragment extends Fragment {
    @BindView(R.id.splash_image)
    ImageView topImage;
    @BindView(R.id.splash_middle_text)
    TextView middleText;
    @BindView(R.id.splash_bottom_image)
    ImageView bottomImage;

    /**
     * Page index, 0 to 2 for the pages mapped in showContent.
     */
    private int position;

    /**
     * Stores the page index under KEY_POSITION so it survives fragment re-creation by the
     * framework.
     */
    public static InnerSplashInfoFragment newInstance(int position) {
        InnerSplashInfoFragment fragment = new InnerSplashInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showContent() {
        int layerDescriptionRes;
        int topImageRes;
        // top image drawable resource ids for each onboarding page
        switch (position) {
            case 0:
                topImageRes = R.drawable.ic_onboarding_1;
                layerDescriptionRes = R.string.onboarding_1;
                break;
            case 1:
                topImageRes = R.drawable.ic_onboarding_2;
                layerDescriptionRes = R.string.onboarding_2;
                break;
            case 2:
                topImageRes = R.drawable.ic_onboarding_3;
                layerDescriptionRes = R.string.onboarding_3;
                break;
            default:
                layerDescriptionRes = 0;
                topImageRes = 0;
                break;
        }
        // The string resource is converted to a Spannable so any markup it contains is rendered as
        // styled text.
        middleText.setText(SpannableUtils.toSpannable(getString(layerDescriptionRes)));
        ImageLoader.loadResourceIdImage(getActivity(), topImage, topImageRes);
        ImageLoader.loadResourceIdImage(getActivity(), bottomImage, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("KEY_POSITION");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inner_splash_info_screen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must precede showContent, which writes to all three bound views.
        ButterKnife.bind(this, view);
        showContent();
    }
}
