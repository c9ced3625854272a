/*
 * Shows a list of specialities, passed in as a serializable extra, in a RecyclerView. The user
 * taps items to toggle them and types in a search field to filter the adapter. Each toggle changes
 * the shared list in place by flipping an item's selected flag and replacing it with a copy whose
 * star is "1" or "0", then tells the adapter to select or deselect it. The next button returns the
 * whole list under the same extra key it was read from.
 */
package com.fenmetor.livia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.view.adapter.DoctorOtherSpeclizationAdapter;

import java.util.ArrayList;

public class OtherDoctorSpecailzationActivity extends AppCompatActivity {
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rv_doctor_specielzation)
    RecyclerView rvDoctorSpecielzation;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_speciality_Name)
    TextView tvSpecialityName;
    @BindView(R.id.ll_toolbar)
    RelativeLayout llToolbar;
    private DoctorOtherSpeclizationAdapter adapter;
    private ArrayList<DoctorSpeciality> specialities;
    @BindView(R.id.et_speciality_Name_search)
    EditText etSpecialityNameSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_doctor_specailzation);
        ButterKnife.bind(this);
        if (getIntent() != null){
            // Unchecked cast. The list stays null when the extra is missing.
            specialities = (ArrayList<DoctorSpeciality>) getIntent().getSerializableExtra("LIST_OTHER_SPECIALITY");

        }
        setupLayoutManager();
        // The adapter is created only for a non-empty list. Otherwise it stays null, which the
        // search watcher checks. Toggling is reached only through adapter clicks, so the adapter
        // exists whenever toggling runs.
        if (specialities != null && specialities.size() > 0){
            setupAdapter();
        }
        setupSearchFilter();

    }

    @OnClick({R.id.btn_next, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.btn_next:
                Intent resultIntent = new Intent();
                // Returns the same list object that the toggles modified, including both selected
                // and unselected items.
                resultIntent.putExtra("LIST_OTHER_SPECIALITY", specialities);
                setResult(RESULT_OK, resultIntent);
                finish();

                break;

        }
    }

    /**
     * Handles click on any item
     *
     * @param speciality clicked speciality
     */
    private void toggleSpecialitySelection(DoctorSpeciality speciality) {

        // Matching relies on DoctorSpeciality equality. A clicked item that is not in the list is
        // ignored and causes no refresh.
        if (specialities.contains(speciality)) {
            if (specialities.get(specialities.indexOf(speciality)).getSelected()) {
                // Each step finds the position again with indexOf. The element returned by
                // withStar must therefore still equal the clicked speciality, or the later lookups
                // would find no position.
                specialities.get(specialities.indexOf(speciality)).setSelected(false);
                specialities.set(specialities.indexOf(speciality), specialities.get(specialities.indexOf(speciality)).withStar("0"));
                adapter.deselect(specialities.get(specialities.indexOf(speciality)));

            } else {
                // The order is the reverse of the deselect branch: the star copy is stored first
                // and then marked selected, so the flag ends up on the replacement.
                specialities.set(specialities.indexOf(speciality), specialities.get(specialities.indexOf(speciality)).withStar("1"));
                specialities.get(specialities.indexOf(speciality)).setSelected(true);
                adapter.select(specialities.get(specialities.indexOf(speciality)));

            }

            adapter.notifyDataSetChanged();
        }
    }


    private void setupSearchFilter() {
        etSpecialityNameSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filters again on every keystroke using the full current text. Nothing happens
                // when no adapter was created.
                if (adapter != null)
                    adapter.getFilter().filter(etSpecialityNameSearch.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sets an adapter, which will display selectable specialities
     */
    private void setupAdapter() {
        adapter = new DoctorOtherSpeclizationAdapter(specialities, speciality -> OtherDoctorSpecailzationActivity.this.toggleSpecialitySelection(speciality));
        rvDoctorSpecielzation.setAdapter(adapter);
    }

    private void setupLayoutManager() {
        rvDoctorSpecielzation.setLayoutManager(new LinearLayoutManager(this));
    }

}
