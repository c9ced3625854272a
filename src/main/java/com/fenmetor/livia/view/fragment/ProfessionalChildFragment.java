/*
 * Shows the professional step of a doctor profile form: a qualification field, in-office and
 * online fee fields, and a flexbox grid of specialities to select. setSpecialities splits incoming
 * items by star flag into the shown list and an "other" list. A non-toggle tap opens an activity
 * with the other list, and its result moves starred items into the grid. Selection is kept both as
 * each item's selected flag and in selectedSpecialities, and the methods update the two together.
 * The parent CreateProfileFragment receives the Next and add-other taps, and public getters and
 * error methods expose the fields.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.antalika.doctor.R;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fenmetor.livia.model.dto.AddSpecializationResponseModel;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.view.activity.OtherDoctorSpecailzationActivity;
import com.fenmetor.livia.view.adapter.DoctorSpecializationListAdapter;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragment;

import java.util.ArrayList;
import java.util.List;

import com.tooltip.Tooltip;

public class ProfessionalChildFragment extends Fragment {
    @BindView(R.id.tv_qualification)
    TextView tvQualification;
    @BindView(R.id.et_qualification)
    EditText etQualification;
    @BindView(R.id.tv_inoffice_consultation_fee)
    TextView tvInofficeConsultationFee;
    @BindView(R.id.et_inoffice_consultation_fee)
    EditText etInofficeConsultationFee;
    @BindView(R.id.iv_info_online)
    ImageView ivInfo;
    @BindView(R.id.iv_info_in_clinic)
    ImageView ivInClinicInfo;
    @BindView(R.id.tv_online_consultation_fee)
    TextView tvOnlineConsultationFee;
    @BindView(R.id.et_online_consultation_fee)
    EditText etOnlineConsultationFee;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.rv_doctor_specielzation)
    RecyclerView rvDoctorSpecielzation;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_add_other)
    ImageView ivAddOther;
    Unbinder unbinder;
    private DoctorSpecializationListAdapter adapter;
    /**
     * Passed to the adapter; setSpecialities clears and refills it in place when it exists instead
     * of assigning a new list.
     */
    private ArrayList<DoctorSpeciality> specialities;
    /**
     * Unstarred specialities kept out of the grid; sent whole to the other-speciality activity and
     * rebuilt from its result.
     */
    private ArrayList<DoctorSpeciality> otherSpecialities;
    /**
     * Only ever assigned a new ArrayList, which the cast in getSelectedSpecialities relies on;
     * null until the view is first created.
     */
    private List<DoctorSpeciality> selectedSpecialities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Pan mode shifts the window so the focused field stays above the keyboard instead of
        // resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_professional_child, container, false);
        unbinder = ButterKnife.bind(this, view);
        Log.d("setUpLayoutManager", "ONCREATEvIEW");

        // Keeps a list already filled by setSpecialities before the view existed, or left from an
        // earlier view, so items survive view recreation.
        if (specialities == null)
            specialities = new ArrayList<>();

        // Selections are rebuilt each time the view is built, from the items in the speciality
        // list that are still marked selected.
        selectedSpecialities = new ArrayList<>();
        // E.g. three items flagged true, null and false give a one-item list; Boolean.TRUE.equals
        // counts a null flag as unselected.
        for (DoctorSpeciality doctorSpeciality : specialities)
            if (Boolean.TRUE.equals(doctorSpeciality.getSelected()))
                selectedSpecialities.add(doctorSpeciality);

        // setUpViews gives the RecyclerView its flexbox layout manager; setUpAdapter then attaches
        // a fresh adapter over specialities, replacing any from an earlier view.
        setUpViews();
        setUpAdapter();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the speciality lists stay on the fragment for the next
        // view.
        unbinder.unbind();
    }

    // Type 1 toggles the tapped speciality; any other type opens the other-speciality screen.
    private void toggleSpeciality(int type, int position) {
        if (type == 1) {
            // The contains check keeps an item from being listed twice when it is already
            // recorded, e.g. by splitOtherSpecialities.
            if (specialities.get(position).getSelected()) {
                specialities.get(position).setSelected(false);
                selectedSpecialities.remove(specialities.get(position));
            } else {
                specialities.get(position).setSelected(true);
                if (!selectedSpecialities.contains(specialities.get(position)))
                    selectedSpecialities.add(specialities.get(position));
            }
            // Only the tapped cell is redrawn.
            adapter.notifyItemChanged(position);
        } else {
            // With no other specialities left the tap does nothing.
            if (otherSpecialities != null && otherSpecialities.size() > 0)
                openOtherSpecialityScreen();
        }


    }

    private void splitOtherSpecialities(ArrayList<DoctorSpeciality> list) {

        // otherSpecialities is emptied and rebuilt from the returned list, but specialities is not
        // cleared, so starred items are appended after those already shown.
        if (otherSpecialities != null)
            otherSpecialities.clear();
        else
            otherSpecialities = new ArrayList<>();

        // Starred specialities move to the shown list and become selected; the rest stay "other".
        for (DoctorSpeciality doctorSpeciality : list) {
            // E.g. a returned list with stars "1", "0" and null appends the first to the grid and
            // to selectedSpecialities and keeps the other two as other; the match ignores case.
            if (doctorSpeciality.star() != null && doctorSpeciality.star().equalsIgnoreCase("1")) {
                specialities.add(doctorSpeciality);

                if (!selectedSpecialities.contains(doctorSpeciality))
                    selectedSpecialities.add(doctorSpeciality);

            } else
                otherSpecialities.add(doctorSpeciality);
        }

        // Null when the view has not been built yet; onCreateView then attaches a new adapter over
        // the same list.
        if (adapter != null)
            adapter.notifyDataSetChanged();


    }

    private void openOtherSpecialityScreen() {
        Intent intent = new Intent(getActivity(), OtherDoctorSpecailzationActivity.class);
        // Sent as a serializable extra; onActivityResult reads a list back under the same key.
        intent.putExtra("LIST_OTHER_SPECIALITY", otherSpecialities);
        startActivityForResult(intent, 789);
    }

    private void setUpAdapter() {
        adapter = new DoctorSpecializationListAdapter(specialities, (type, position) -> toggleSpeciality(type, position));
        rvDoctorSpecielzation.setAdapter(adapter);
    }

    private void setUpViews() {
        markRequiredLabel(tvQualification);
        markRequiredLabel(tvInofficeConsultationFee);
        markRequiredLabel(tvLastTime);


        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        rvDoctorSpecielzation.setLayoutManager(flexboxLayoutManager);

        etOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself, not s, and trims it, so spaces alone keep the add button
                // hidden.
                if (TextUtils.isEmpty(etOther.getText().toString().trim()))
                    ivAddOther.setVisibility(View.GONE);
                else
                    ivAddOther.setVisibility(View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // Colors the last character (the required-field marker) red.
    private void markRequiredLabel(TextView textView) {
        // For a 14-character label the span covers index 13 to 14, so only the final character
        // changes color; the label must hold at least one character.
        Spannable wordToSpan = new SpannableString(textView.getText().toString());
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), wordToSpan.length() - 1, wordToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(wordToSpan);

    }

    public String getQualification() {
        // The getters return trimmed text, so whitespace-only input comes back empty; they need
        // the view to be bound.
        return etQualification.getText().toString().trim();
    }

    public void showQualificationError() {
        // setError shows the message on the field and requestFocus moves the cursor there so the
        // message is seen.
        etQualification.setError(getString(R.string.error_qualification));
        etQualification.requestFocus();
    }

    public String getInofficeConsultationFee() {
        return etInofficeConsultationFee.getText().toString().trim();
    }

    public ArrayList<DoctorSpeciality> getSelectedSpecialities() {
        // Returns the live list, not a copy, and null before the view is first created.
        return (ArrayList<DoctorSpeciality>) selectedSpecialities;
    }

    public void showInofficeFeeError() {
        etInofficeConsultationFee.setError(getString(R.string.enter_office_consulation_fees));
        etInofficeConsultationFee.requestFocus();
    }

    public String getOnlineConsultationFee() {
        return etOnlineConsultationFee.getText().toString().trim();
    }


    public void showSelectSpecialityError() {
        Toast.makeText(getActivity(), getString(R.string.please_select_specility), Toast.LENGTH_SHORT).show();
    }

    /**
     * May run before the view exists; the lists it creates are then kept by onCreateView.
     */
    public void setSpecialities(List<DoctorSpeciality> list) {
        if (specialities != null)
            specialities.clear();
        else
            specialities = new ArrayList<>();

        if (otherSpecialities != null)
            otherSpecialities.clear();
        else
            otherSpecialities = new ArrayList<>();

        // Starred specialities are shown directly; the rest are offered on the other-speciality screen.
        for (DoctorSpeciality doctorSpeciality : list) {
            // Same star test as splitOtherSpecialities; selection is not touched here, so
            // selectedSpecialities reflects item flags as rebuilt at the next view creation.
            if (doctorSpeciality.star() != null && doctorSpeciality.star().equalsIgnoreCase("1"))
                specialities.add(doctorSpeciality);
            else
                otherSpecialities.add(doctorSpeciality);
        }

        if (adapter != null)
            adapter.notifyDataSetChanged();


        Log.d("doctorSpecialityList", "" + specialities.size());
    }

    public int getSelectedCount() {
        // Null before the first onCreateView, counted as zero.
        if (selectedSpecialities != null)
            return selectedSpecialities.size();
        else
            return 0;
    }

    public void addOtherSpeciality(AddSpecializationResponseModel otherSpecialityResponse) {
        // The name comes from the other field, so it must be read before the field is cleared
        // below; star "1" makes the item count as shown if it passes through the split logic
        // again.
        DoctorSpeciality doctorSpeciality = DoctorSpeciality.builder().id(otherSpecialityResponse.getId())
                .name(etOther.getText().toString().trim())
                .description("")
                .image("")
                .selected(false)
                .star("1")
                .build();
        // Marked selected so the flag matches its entry in selectedSpecialities.
        doctorSpeciality.setSelected(true);
        etOther.setText("");
        specialities.add(doctorSpeciality);


        if (!selectedSpecialities.contains(doctorSpeciality))
            selectedSpecialities.add(doctorSpeciality);

        // Full refresh after the grid gains an item at its end.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any OK result carrying the list key is handled.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("LIST_OTHER_SPECIALITY")) {
                    // The list handed back by the other-speciality activity is re-split into grid
                    // and other items.
                    ArrayList<DoctorSpeciality> list = (ArrayList<DoctorSpeciality>) data.getSerializableExtra("LIST_OTHER_SPECIALITY");
                    splitOtherSpecialities(list);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_info_online)
    public void onClickInfo() {
        // Tooltip shown below the info icon; cancelable, but a tap on the tooltip itself does not
        // dismiss it.
        Tooltip.Builder builder = new Tooltip.Builder(ivInfo, R.style.Tooltip2);
        builder.setCancelable(true);
        builder.setDismissOnClick(false);
        builder.setCornerRadius(20f);
        builder.setGravity(Gravity.BOTTOM);
        builder.setText(getString(R.string.info_text));
        builder.show();

    }

    @OnClick(R.id.iv_info_in_clinic)
    public void onClickInfoInClinic() {
        // Same style as the online tooltip, with the in-clinic text.
        Tooltip.Builder builder = new Tooltip.Builder(ivInClinicInfo, R.style.Tooltip2);
        builder.setCancelable(true);
        builder.setDismissOnClick(false);
        builder.setCornerRadius(20f);
        builder.setGravity(Gravity.BOTTOM);
        builder.setText(getString(R.string.info_text_for_in_clinic));
        builder.show();
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Only acts when hosted by CreateProfileFragment, which handles completion of the step.
        if (getParentFragment() instanceof CreateProfileFragment)
            ((CreateProfileFragment) getParentFragment()).onClickDone();
    }

    @OnClick(R.id.iv_add_other)
    public void onViewAddOtherClicked() {

        // Passes the trimmed text to the parent's search; addOtherSpeciality takes the new item's
        // name from this same field, not from the response.
        if (getParentFragment() instanceof CreateProfileFragment)
            ((CreateProfileFragment) getParentFragment()).onSearchQuery(etOther.getText().toString().trim());
    }

}
