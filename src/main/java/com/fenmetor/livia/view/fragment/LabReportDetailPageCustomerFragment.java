/*
 * Shows one lab report to a customer: header fields, an optional beneficiary block and a list of
 * tests, with report files fetched through the system DownloadManager. The report comes in through
 * the newInstance arguments, is read in onViewBound, handed to CustomerLabDetailPresenter, and
 * drawn by bindLabReport when the presenter calls showLabResponse. Every download, whether from
 * the test label, a row's download icon or the document dialog, goes through requestDownload.
 * requestDownload stores the URL and index in pendingUrl and pendingIndex, so onPermissionsGranted
 * can resume it once storage permission is granted. selectedDetail picks the download title and
 * file name: a row download sets it, and the whole-report download clears it.
 */
package com.fenmetor.livia.view.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.LabDetailView;
import com.fenmetor.livia.contract.PairListener;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.CustomerLabDetailPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.LabReportTestAdapter;
import com.fenmetor.livia.view.dialogs.DownloadTestReportDialog;
import com.fenmetor.livia.view.dialogs.LabDetailDialog;
import com.fenmetor.livia.view.dialogs.ShowDocNoteOnTest;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LabReportDetailPageCustomerFragment extends BaseFragment implements LabDetailView, EasyPermissions.PermissionCallbacks {

    private static final String logTag = LabReportDetailPageCustomerFragment.class.getSimpleName();
    /**
     * Presenter returned by getPresenter; it receives the report and this view in onViewBound and
     * is asked to mark tests read when a row is clicked.
     */
    CustomerLabDetailPresenter mPresnter;
    @BindView(R.id.tv_request_number)
    protected TextView tvRequestNumber;
    @BindView(R.id.tv_date_time)
    protected TextView tvDateTime;
    @BindView(R.id.tv_doctor_name)
    protected TextView tvDoctorName;
    @BindView(R.id.iv_doc_image)
    protected ImageView ivDocImage;
    @BindView(R.id.tv_test_label)
    protected TextView tvTestLabel;
    @BindView(R.id.rl_view_labs)
    protected RelativeLayout rlViewLabs;
    //Beneficiary details
    @BindView(R.id.rl_appointment_for)
    RelativeLayout rlAppointmentFor;
    @BindView(R.id.tv_lable_appointment_for)
    TextView tvAppointmentFor;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_beneficiary_name)
    TextView tvBeneficiaryName;
    @BindView(R.id.tv_relationship_dependent)
    TextView tvRelationshipDependent;
    @BindView(R.id.rv_items)
    protected RecyclerView mRecyclerView;

    /**
     * Created in setupRecyclerView; bindLabReport and showLabDetail use it, so they only work
     * after that setup has run.
     */
    private LabReportTestAdapter adapter;
    /**
     * Last requested download, kept across the permission request so onPermissionsGranted can
     * replay it with the same URL and index.
     */
    private String pendingUrl;
    private int pendingIndex = 0;
    private LabResponseModel labReport;
    /**
     * Test row whose documents are being downloaded; null means the whole-report file, which makes
     * startDownload use the generic title and file name.
     */
    private LabDetail selectedDetail;

    /**
     * The URL and index are saved before the permission check, because when permission is missing
     * the download starts only later from onPermissionsGranted, after EasyPermissions asks the
     * user with request code 124.
     */
    private void requestDownload (String url, int index) {
        pendingUrl = url;
        pendingIndex = index;

        String [] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions (getActivity(), perms)){
            startDownload (url, index);
        }
        else{
            getFragment();
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_ask_again),
                    124, perms);
        }
    }

    /**
     * The request URL goes through ImageLoader.resolveImageUrl, but the MIME type and extension
     * come from the raw url, and the 0-based index is shown 1-based. Example: test "CBC", index 1,
     * url ending ".pdf" gives title "CBC Downloaded" and file "CBCReport2.pdf" in Downloads. With
     * selectedDetail null and index 0 the title is "  Tests  Request1 Downloaded" and the file "
     * Test .pdf".
     */
    private void startDownload (String url, int index) {
        Uri uri = Uri.parse(ImageLoader.resolveImageUrl(url));

        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Lets the download run over either Wi-Fi or mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

        String mUri = url;
        String mimeString = this.getMimeType(mUri);

        String number = "" + (index+1);
        request.setTitle((selectedDetail!=null ? selectedDetail.getTestName() : ("  Tests  "+"Request"+number)) +" Downloaded");
        request.allowScanningByMediaScanner();
        // The system notification shows while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,  selectedDetail!=null ? (selectedDetail.getTestName() + "Report" +number+ "." + getFileExtension(url)) : " Test "+ "." + getFileExtension(url));
        // mimeString is null when the extension has no known MIME type.
        request.setMimeType(mimeString);
        downloadManager.enqueue(request);
    }

    /**
     * MimeTypeMap takes the text after the last dot of the last path segment and drops any query
     * or fragment, so "reports/a.pdf?v=2" gives "pdf". The result carries no dot, which is why
     * callers add ".".
     */
    public static String getFileExtension(String fileName) {
        String type = MimeTypeMap.getFileExtensionFromUrl(fileName);
        Log.d("extension", type);
        return type;

    }

    /**
     * Maps the URL's extension to a MIME type through the MimeTypeMap singleton, e.g. "pdf" to
     * "application/pdf". The result stays null when the extension is not known.
     */
    public static String getMimeType(String url) {
        String mimeType = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            mimeType = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    extension);
        }
        return mimeType;
    }

    @Override
    public String getFragmentTag() {
        return LabReportDetailPageCustomerFragment.class.getSimpleName();
    }

    @Override
    public int getTitleRes() {
        return R.string.test_detials;
    }

    @Override
    public String getEntityName() {
        return "drug_index";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lab_report_detial_page_customer;
    }

    /**
     * Fills labReport from the "KEY_LAB_REPORT" argument only while it is null, so the value set
     * by newInstance or a loaded report is kept.
     */
    private void readArguments () {
        if (labReport == null && getArguments() != null && getArguments().containsKey("KEY_LAB_REPORT")) {
            labReport = (LabResponseModel) getArguments().getSerializable("KEY_LAB_REPORT");
        }
    }

    /**
     * Stores the report on the field and in the arguments. The manager parameter is not
     * used.
     */
    public static BaseFragment newInstance(FragmentManager manager, LabResponseModel labReport) {
        LabReportDetailPageCustomerFragment fragment = new LabReportDetailPageCustomerFragment();
        fragment.labReport=labReport;
        Bundle args = new Bundle();
        args.putSerializable("KEY_LAB_REPORT", labReport);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Needs labReport set and the adapter created. It fills the header, then the beneficiary
     * block, then the test list, and shows or hides each part from the report's fields.
     */
    private void bindLabReport () {
        // The claim id is shown with a fixed "Claim id: " prefix.
        tvRequestNumber.setText("Claim id: "+labReport.getClaimId());
        tvDateTime.setText(DateUtils.formatDate(labReport.getClaimDate()));
        tvDoctorName.setText(labReport.getDoctorName());
        ImageLoader.loadCircularImage(getContext(), ivDocImage, labReport.getDoctorImage());

        // The view-labs row shows only when all of these hold: a non-empty lab list URL,
        // USER_ROLE equal to 4, status 1 and is_lab_added "1". Otherwise it is hidden.
        if (!TextUtils.isEmpty(labReport.getLabListUrl()) && Defaults.USER_ROLE == 4 && labReport.getStatus() != null && labReport.getStatus() == 1 && labReport.getIs_lab_added() != null && labReport.getIs_lab_added().equalsIgnoreCase("1")) {
            rlViewLabs.setVisibility(View.VISIBLE);
        } else {
            rlViewLabs.setVisibility(View.GONE);
        }

        // The "appointment for" row and its label are shown only when the report names a
        // beneficiary.
        if (labReport.getMyBeneficiary() != null) {
            rlAppointmentFor.setVisibility(View.VISIBLE);
            tvAppointmentFor.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(labReport.getMyBeneficiary().getBeneficiaryName())) {
                tvBeneficiaryName.setText(labReport.getMyBeneficiary().getBeneficiaryName());
            } else {
                // Used when the full name is empty: first and last name joined by one space, e.g.
                // "Ana" and "Ruiz" give "Ana Ruiz".
                tvBeneficiaryName.setText(String.format("%s %s", labReport.getMyBeneficiary().getBeneficiaryFirstName(), labReport.getMyBeneficiary().getBeneficiaryLastName()));
            }
            tvRelationshipDependent.setText(labReport.getMyBeneficiary().getRelationship());
            Log.d("getAvatar", "" + labReport.getMyBeneficiary().getAvatar());
            // The beneficiary avatar is preferred, and the user avatar is used when it is empty.
            ImageLoader.loadCircularImageAccent(getContext(), ivAvatar, !TextUtils.isEmpty(labReport.getMyBeneficiary().getAvatar()) ? labReport.getMyBeneficiary().getAvatar() : labReport.getMyBeneficiary().getUser_avatar());
        } else {
            rlAppointmentFor.setVisibility(View.GONE);
            tvAppointmentFor.setVisibility(View.GONE);
        }
        // The test label is visible only when there is at least one test; a null or empty list
        // hides it.
        if (labReport.getTestDetails()!=null && labReport.getTestDetails().size() >0) {
            adapter.setItems(labReport.getTestDetails());
            tvTestLabel.setVisibility(View.VISIBLE);
            // The download icon goes on the label's right edge under the same condition
            // (is_lab_added "0", status 1) that onClickTestDownload checks, so it marks when a tap
            // on the label downloads.
            if ("0".equalsIgnoreCase(labReport.getIs_lab_added()) && labReport.getStatus() != null && labReport.getStatus() == 1) {
                Log.d("setCompoundDrawables", "setCompoundDrawables");
                tvTestLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_file_download, 0);
            }
        } else {
            tvTestLabel.setVisibility(View.GONE);
        }
    }

    /**
     * The selection callback is empty, so this dialog only displays the test's lab details.
     */
    private void showLabDetailDialog (LabDetail detail) {
        LabDetailDialog.showDialog (detail, getFragmentManager(),
                new PairListener() {
                    @Override
                    public void onItemSelected(String id, int index) {
                    }
                });
    }

    /**
     * The string callback is empty, so this dialog only shows the doctor's note for the test.
     */
    private void showDocNote(LabDetail detail){
        ShowDocNoteOnTest.showDialog (detail, getFragmentManager(),
                new StringListener() {
                    @Override
                    public void onStringSelected(String url) {

                    }
                });
    }

    /**
     * Used when a test has more than one document. Each document picked in the dialog goes to
     * requestDownload with its position, and selectedDetail was already set by the row click, so
     * the file name uses that test's name.
     */
    private void showDocuments (LabDetail detail) {
        DownloadTestReportDialog.showDownloadReport (
                (ArrayList<String>) detail.getDocuments(),
                getFragmentManager(),
                new PairListener() {
                    @Override
                    public void onItemSelected(String url, int index) {
                        requestDownload (url, index);
                    }
                });
    }

    /**
     * Sets the viewed flag to "1", then puts the detail back at its adapter position and redraws
     * only that row.
     */
    @Override
    public void showLabDetail (LabDetail detail) {
        detail.setIsPatientViewed("1");
        adapter.updateItem(adapter.indexOf(detail),detail);
        adapter.notifyItemChanged(adapter.indexOf(detail));
    }

    /**
     * Resumes the download saved by requestDownload before the permission prompt.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d(logTag, "onPermissionsGranted:" + requestCode + ":" + perms.size());
        startDownload (pendingUrl, pendingIndex);
    }

    /**
     * Apart from the logging, it acts only when the rationale would not show again and a
     * permission is permanently denied; it then offers the app settings dialog. In every other
     * case no download starts.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d(logTag, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.

        if (!ActivityCompat.shouldShowRequestPermissionRationale ( getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE )
                && EasyPermissions.somePermissionPermanentlyDenied (this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.title_settings_dialog))
                    .setRationale(getString(R.string.rationale_ask_again))
                    .setPositiveButton(getString(R.string.menu_item_settings_title))
                    .setNegativeButton(getString(R.string.cancel))
                    .setRequestCode(123)
                    .build()
                    .show();
        }
    }

    /**
     * Acts only when is_lab_added is "0" and status is 1. A relative test file URL gets a fixed
     * host prefix when ImageLoader.isValidUrl rejects it. selectedDetail is cleared so the generic
     * names apply, with index 0 shown as "Request1". An empty URL shows a toast instead.
     */
    @OnClick(R.id.tv_test_label)
    public void onClickTestDownload () {
        if ("0".equalsIgnoreCase(labReport.getIs_lab_added()) && labReport.getStatus() != null && labReport.getStatus() == 1) {
            if (!TextUtils.isEmpty(labReport.getTestFileUrl())) {
                selectedDetail = null;
                requestDownload(ImageLoader.isValidUrl(labReport.getTestFileUrl()) ? labReport.getTestFileUrl() : "https://admin.healthapp.example" + labReport.getTestFileUrl(), 0);
            } else {
                Toast.makeText(getContext(), getString(R.string.we_are_not_able_to_precess_your_request), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Replaces this screen with LabListWebViewFragment for the report's lab list URL;
     * bindLabReport only shows this row when that URL is non-empty.
     */
    @OnClick(R.id.rl_view_labs)
    public void onClickViewLabs () {
        replaceFragment(LabListWebViewFragment.newInstance(getFragmentManager(), labReport.getLabListUrl()), true, false);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresnter;
    }

    /**
     * The adapter reads labReport.getIs_lab_added() when it is built, so the report must already
     * be set; onViewBound ensures this by calling readArguments first.
     */
    protected void setupRecyclerView () {
        mRecyclerView.setLayoutManager (new LinearLayoutManager(getContext()));
        adapter = new LabReportTestAdapter(new BaseRecyclerAdapter.ItemClickListener<LabDetail>() {
            @Override
            public void onItemClick(LabDetail item, View view, String type) {

                // Before handling the click, an unviewed test (flag "0") is sent to the presenter
                // to be marked read, whichever part of the row was tapped.
                if (item!=null && item.getIsPatientViewed()!=null && item.getIsPatientViewed().equalsIgnoreCase("0")) {
                    mPresnter.markTestRead(item);
                }
                int id = view.getId();

                switch (id) {
                    case R.id.iv_comment:
                        // comment icon is clicked
                        showDocNote(item);
                        break;
                    case R.id.iv_download:
                        // selectedDetail is set before anything else so the file name uses this
                        // test. A null or empty document list does nothing, one document downloads
                        // directly as index 0, and more than one opens the picker dialog.
                        selectedDetail = item;
                        if (item.getDocuments() != null) {
                            if (item.getDocuments().size() > 0) {
                                if (item.getDocuments().size() == 1) {
                                    requestDownload (item.getDocuments().get(0), 0);
                                } else {
                                    showDocuments(item);
                                }
                            }
                        }
                        break;
                    case R.id.ll_view_holder:
                        //lab test is clicked
                        if (!TextUtils.isEmpty(item.getLabId())) {
                            showLabDetailDialog(item);
                        }
                        break;
                }
            }
        }, labReport.getIs_lab_added());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the held report and redraws every section from it.
     */
    @Override
    public void showLabResponse (LabResponseModel cardResponse) {
        labReport = cardResponse;
        bindLabReport ();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependency injection runs here, before any view is bound.
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * The order matters: arguments are read before the report is given to the presenter, and views
     * are bound before setupRecyclerView uses mRecyclerView.
     */
    @Override
    protected void onViewBound (View v) {
        readArguments ();

        super.onViewBound(v);
        ButterKnife.bind(this, v);

        mPresnter.setLabResponse(labReport);
        mPresnter.attachView(this);

        setupRecyclerView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showActionBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The super call keeps the base handling, and EasyPermissions then routes the result to
        // onPermissionsGranted or onPermissionsDenied here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
