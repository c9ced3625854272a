/*
 * Doctor-facing screen for one lab claim: a header with claim id, date, patient or beneficiary
 * name and avatar, and a list of tests with note, detail and report-download actions. newInstance
 * stores the LabResponseModel in the arguments. onViewBound reads it back, binds the views, gives
 * the model to the injected LabDetailPresenter, attaches this view and builds the adapter. The
 * LabResultView callbacks showLabResponse and showLabDetail fill the header and update rows.
 * Downloads pass through a storage-permission check; while permission is being requested, the URL
 * and index wait in pendingDownloadUrl and pendingIndex until onPermissionsGranted enqueues them
 * with DownloadManager.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.LabResultView;
import com.fenmetor.livia.contract.PairListener;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.LabDetailPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.LabReportTestAdapter;
import com.fenmetor.livia.view.dialogs.DownloadTestReportDialog;
import com.fenmetor.livia.view.dialogs.EditDocNotesDialog;
import com.fenmetor.livia.view.dialogs.LabDetailDialog;
import com.fenmetor.livia.view.dialogs.ShowDocNoteOnTest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LabReportDetailPageDoctorFragment extends BaseFragment implements LabResultView,
        EasyPermissions.PermissionCallbacks {

    /**
     * Log tag for the permission callbacks, taken from the simple class name.
     */
    private static final String logTag = LabReportDetailPageDoctorFragment.class.getSimpleName();
    /**
     * Filled in onCreate through the app component; onViewBound hands it the model and this view.
     */
    @Inject
    LabDetailPresenter mPresenter;


    @BindView(R.id.rv_items)
    protected RecyclerView mRecyclerView;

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

    @BindView(R.id.tv_relationship_dependent_doc)
    protected TextView tvRelationShip;

    /**
     * Created in setupRecyclerView, so it stays null until onViewBound has run; showLabResponse
     * and showLabDetail depend on it.
     */
    private LabReportTestAdapter testAdapter;

    /**
     * Set directly by newInstance or restored from the arguments by readArguments; read by
     * setupRecyclerView and the beneficiary-name fallback.
     */
    private LabResponseModel labResponse;

    /**
     * Test row whose download icon was tapped last; enqueueDownload takes the title and file name
     * from it, so it must be set before any download starts.
     */
    private LabDetail selectedDetail;

    /**
     * Download waiting for a permission answer; overwritten on every request and consumed by
     * onPermissionsGranted.
     */
    private String pendingDownloadUrl;

    /**
     * Zero-based document index paired with pendingDownloadUrl.
     */
    private int pendingIndex = 0;

    /**
     * Saves the URL and index first, so that a later grant resumes this same download. It then
     * enqueues at once if WRITE_EXTERNAL_STORAGE is held, or asks for it otherwise.
     */
    private void requestStoragePermissionAndDownload(String downloadUrl, int index) {
        pendingDownloadUrl = downloadUrl;
        pendingIndex = index;
        String[] PERMISSIONS = {
                WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity() , PERMISSIONS)) {
            // Permission is already available, start the download
            enqueueDownload(downloadUrl, index);
        } else {
            // Any loading dialog is hidden before the permission prompt is shown.
            hideLoadingDialog();
            // Permission is missing and must be requested.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_ask_again),
                    124, PERMISSIONS);
        }
    }

    /**
     * Queues one file with DownloadManager over Wi-Fi or mobile data, shows a notification when it
     * finishes, and saves into the public Downloads folder. Example: index 0 for a test named CBC
     * with a URL ending in .pdf gives the title "CBC Report 1 Downloaded" and the file
     * CBCReport1.pdf.
     */
    private void enqueueDownload(String downloadUrl, int index) {
        // Only the URL that is handed to DownloadManager is resolved through ImageLoader; the
        // extension and MIME type below come from the raw URL.
        Uri uri = Uri.parse(ImageLoader.resolveImageUrl(downloadUrl));
        DownloadManager downloadManager = (DownloadManager)getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE);
        // The index is zero-based, so the number shown is one higher.
        String num = (index + 1) + "";
        request.setTitle(selectedDetail.getTestName() + " Report " + num + " "+"Downloaded");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                selectedDetail.getTestName() + "Report" + num +  "." + getFileExtension(downloadUrl));
        request.setMimeType(getMimeType(downloadUrl));
        downloadManager.enqueue(request);
    }

    /**
     * Returns the extension MimeTypeMap finds after the last dot of the URL's file name, for
     * example pdf for .../report.pdf, or an empty string if it finds none.
     */
    public static String getFileExtension(String word) {
        String type = MimeTypeMap.getFileExtensionFromUrl(word);
        Log.d("extension", type);
        return type;
    }

    /**
     * Maps the URL's extension through MimeTypeMap's table, for example pdf to application/pdf;
     * returns null when the extension is not in the table.
     */
    public static String getMimeType(String url)
    {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Restores the model from the arguments bundle, which survives fragment recreation while the
     * field set by newInstance does not; if the key is absent, labResponse is left unchanged.
     */
    private void readArguments() {
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_LAB_REPORT")) {
                labResponse = (LabResponseModel) getArguments().getSerializable("KEY_LAB_REPORT");
            }

        }
    }

    /**
     * Assigns the model to the field and also stores it in the arguments bundle under
     * KEY_LAB_REPORT, so a recreated fragment can read it back.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, LabResponseModel labResponseModel) {
        LabReportDetailPageDoctorFragment fragment = new LabReportDetailPageDoctorFragment();
        fragment.labResponse = labResponseModel;
        Bundle args = new Bundle();
        args.putSerializable("KEY_LAB_REPORT", labResponseModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the detail dialog for a test; its selection callback is empty, so choices made in the
     * dialog do nothing here.
     */
    private void showLabDetailDialog(LabDetail detail) {
        LabDetailDialog.showDialog(detail, getFragmentManager(), new PairListener() {
            @Override
            public void onItemSelected(String item, int pos) {

            }
        });
    }

    /**
     * Opens the note editor; the text it returns is sent to the presenter as the comment for this
     * test's lab request id.
     */
    private void showEditNotesDialog(final LabDetail detail) {
        EditDocNotesDialog.showEditDocNotes(detail, getFragmentManager(), new StringListener() {
            @Override
            public void onStringSelected(String item) {
                mPresenter.updateComment(detail.getLabRequestId(), item);
            }
        });
    }

    /**
     * Shows the test's note in a dialog; its string callback does nothing here.
     */
    private void showDocNoteDialog(LabDetail detail) {
        ShowDocNoteOnTest.showDialog(detail, getFragmentManager(), new StringListener() {
            @Override
            public void onStringSelected(String item) {

            }
        });
    }


    /**
     * Used when a test has two or more documents: the user picks one, and its URL and position go
     * to the permission-checked download.
     */
    private void showDownloadDialog(LabDetail detail) {
        DownloadTestReportDialog.showDownloadReport((ArrayList)detail.getDocuments(), getFragmentManager(), new PairListener() {
            @Override
            public void onItemSelected(String s, int position) {
                requestStoragePermissionAndDownload( s, position);
            }
        });
    }


    /**
     * Marks the row as viewed locally with "1" and redraws it; the row is located with indexOf, so
     * the passed object must match an item the adapter can find.
     */
    @Override
    public void showLabDetail(LabDetail labDetail) {
        labDetail.setIsDoctorViewed("1");
        testAdapter.updateItem(testAdapter.indexOf(labDetail), labDetail);
        testAdapter.notifyItemChanged(testAdapter.indexOf(labDetail));
    }

    /**
     * Opens the app settings dialog only when the rationale can no longer be shown and some
     * permission is permanently denied; otherwise the denial is only logged and no download
     * starts.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(logTag, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), WRITE_EXTERNAL_STORAGE) && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle(getString(R.string.title_settings_dialog)).setRationale(getString(R.string.rationale_ask_again))
                    .setPositiveButton(getString(R.string.menu_item_settings_title))
                    .setNegativeButton(getString(R.string.cancel))
                    .setRequestCode(123)
                    .build().show();
        }
    }

    @Override
    public String getFragmentTag() {
        // The simple class name serves as this fragment's tag.
        return LabReportDetailPageDoctorFragment.class.getSimpleName();
    }

    @Override
    public String getEntityName() {
        return "drug_index";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lab_report_detial_page_doctor;
    }

    @Override
    public int getTitleRes() {
        return R.string.test_detials;
    }

    /**
     * Enqueues the URL and index that were saved before the permission request was made.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d(logTag, "onPermissionsGranted:" + requestCode + ":" + perms.size());
        enqueueDownload(pendingDownloadUrl, pendingIndex);
    }

    /**
     * Needs labResponse to be set, since the adapter takes its getIs_lab_added() value. A row
     * click first marks an unread row as read, then acts on the id of the clicked view.
     */
    protected void setupRecyclerView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        testAdapter = new LabReportTestAdapter(new BaseRecyclerAdapter.ItemClickListener<LabDetail>() {
            @Override
            public void onItemClick(LabDetail item, View view, String data) {
                // Only an explicit "0" (any case) calls markAsRead; null or any other value skips
                // it.
                if (item != null && item.getIsDoctorViewed() != null) {
                    if (item.getIsDoctorViewed().equalsIgnoreCase("0")) {
                        mPresenter.markAsRead(item);
                    }
                }
                switch (view.getId()) {
                    case R.id.iv_update_comment:
                        showEditNotesDialog(item);
                        break;
                    case R.id.iv_comment:
                        showDocNoteDialog(item);
                        break;
                    // The detail dialog opens only for tests that have a lab id; a null or empty
                    // id does nothing.
                    case R.id.ll_view_holder:
                        if (!TextUtils.isEmpty(item.getLabId())) {
                                showLabDetailDialog(item);
                        }
                        break;
                    case R.id.iv_download:
                        // Stored before branching, because enqueueDownload reads the test name
                        // from it, possibly only after a permission prompt.
                        selectedDetail = item;
                        // A null or empty document list does nothing; a single document downloads
                        // directly at index 0, and more than one opens the picker.
                        if (item.getDocuments() != null && item.getDocuments().size() > 0) {
                            if (item.getDocuments().size() == 1) {
                                requestStoragePermissionAndDownload(item.getDocuments().get(0), 0);
                            } else {
                                showDownloadDialog(item);
                            }
                        }

                        break;
                }
            }
        }, labResponse.getIs_lab_added());

        mRecyclerView.setAdapter(testAdapter);
    }

    @Override
    public void showLabResponse(LabResponseModel labResponse) {
        // Header text is "Claim id: " followed by the parent id, plus the claim date formatted by
        // DateUtils.
        tvRequestNumber.setText("Claim id: " + labResponse.getParentId());
        tvDateTime.setText(DateUtils.formatDate(labResponse.getClaimDate()));

        // With a beneficiary, shows the beneficiary name, or the first and last name when that
        // name is empty, plus the relationship; without one, shows the patient name and image.
        if (labResponse.getMyBeneficiary() != null) {
            if (!TextUtils.isEmpty(labResponse.getMyBeneficiary().getBeneficiaryName())) {
                tvDoctorName.setText(labResponse.getMyBeneficiary().getBeneficiaryName());
            }
            else {
                tvDoctorName.setText(String.format("%s %s", this.labResponse.getMyBeneficiary().getBeneficiaryFirstName(),
                        this.labResponse.getMyBeneficiary().getBeneficiaryLastName()));
            }
            tvRelationShip.setText(labResponse.getMyBeneficiary().getRelationship());
            tvRelationShip.setVisibility(View.VISIBLE);
            // The avatar falls back to getUser_avatar() when getAvatar() is null or empty.
            ImageLoader.loadCircularImage(getContext(), ivDocImage, !TextUtils.isEmpty(labResponse.getMyBeneficiary().getAvatar()) ?
                    labResponse.getMyBeneficiary().getAvatar() : labResponse.getMyBeneficiary().getUser_avatar());
        } else {
            tvDoctorName.setText(labResponse.getPatientName());
            ImageLoader.loadCircularImage(getContext(), ivDocImage, labResponse.getPatientImage());
        }
        // The list is cleared before it is refilled, so repeated calls replace the rows rather
        // than add to them; tvTestLabel shows whenever the details are non-null, even if that list
        // is empty.
        tvTestLabel.setVisibility(View.GONE);
        testAdapter.clearItems();
        if (labResponse.getTestDetails() != null) {
            testAdapter.addItems(labResponse.getTestDetails());
            tvTestLabel.setVisibility(View.VISIBLE);
        } else {
            tvTestLabel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onViewBound(View view) {

        // The arguments are read before anything below uses labResponse.
        readArguments();

        super.onViewBound(view);
        // Views must be bound before setupRecyclerView touches mRecyclerView.
        ButterKnife.bind(this, view);
        // The presenter gets the model before attachView is called, and both happen before the
        // adapter is built.
        mPresenter.setLabResponse(labResponse);
        mPresenter.attachView(this);
        setupRecyclerView();
    }

    @Override
    protected AddContactView getPresenter() {
        // Returns the LabDetailPresenter under the AddContactView type that this override
        // declares.
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills mPresenter, which onViewBound later gives the model and this view.
        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results must be forwarded to EasyPermissions, which then calls
        // onPermissionsGranted or onPermissionsDenied on this fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Shows the action bar once the view has been created.
        showActionBar();
    }
}
