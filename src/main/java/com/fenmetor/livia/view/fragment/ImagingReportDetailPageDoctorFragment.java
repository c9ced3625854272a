/*
 * Shows one imaging claim to a doctor: a header with the claim id, date and patient or
 * beneficiary, and a list of imaging tests with per-row actions. The claim arrives serialized in
 * the arguments under KEY_LAB_REPORT. onViewBound reads it, hands it to the presenter, attaches
 * the view and builds the list, and the presenter calls back showImagingReport to fill the header
 * and rows. A row tap marks an unseen test as read, opens a note or detail dialog, or starts a
 * download. Downloads pass a storage-permission check, and the pending URL and index are kept in
 * fields so the grant callback can resume the same download.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ImagingView;
import com.fenmetor.livia.contract.PairListener;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.model.dto.ImagingDetail;
import com.fenmetor.livia.model.dto.ImagingResponseModel;
import com.fenmetor.livia.presenter.ImagingDetailPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.ImagingReportTestAdapter;
import com.fenmetor.livia.view.dialogs.DownloadTestReportDialog;
import com.fenmetor.livia.view.dialogs.ImagingDetailDialog;
import com.fenmetor.livia.view.dialogs.ImagingEditDocNotesDialog;
import com.fenmetor.livia.view.dialogs.ShowDocNoteOnImaging;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives presenter callbacks through ImagingView and permission outcomes through
 * EasyPermissions.PermissionCallbacks.
 */
public class ImagingReportDetailPageDoctorFragment extends BaseFragment implements ImagingView, EasyPermissions.PermissionCallbacks {
    private static final String TAG = ImagingReportDetailPageDoctorFragment.class.getSimpleName();

    @Inject
    ImagingDetailPresenter mPresenter;
    @BindView(R.id.rv_items)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.tv_request_number)
    protected TextView tvRequestNumber;
    @BindView(R.id.tv_date_time)
    protected TextView tvDateTime;
    @BindView(R.id.tv_doctor_name)
    protected TextView tvDoctorName;
    @BindView(R.id.tv_test_label)
    protected TextView tvTestLabel;
    @BindView(R.id.iv_doc_image)
    protected ImageView ivDocImage;
    @BindView(R.id.tv_relationship_dependent_doc)
    protected TextView tvRelationShip;
    private ImagingReportTestAdapter adapter;
    /**
     * Set only by readArguments. setupRecyclerView dereferences it, so the fragment needs the
     * KEY_LAB_REPORT argument before its view is bound.
     */
    private ImagingResponseModel imagingReport;
    /**
     * The test whose download icon was tapped. enqueueDownload uses its test name for the
     * notification title and the file name, so it must be set before any download starts.
     */
    private ImagingDetail selectedDetail;
    /**
     * The pending download is kept here across the permission request, because
     * onPermissionsGranted receives no URL of its own.
     */
    private String documentUrl;
    /**
     * Zero-based position of the document within the test's document list.
     */
    private int documentIndex = 0;

    /**
     * Stores the URL and index before anything else so either path ends in enqueueDownload with
     * the same values. If permission is already held the download starts at once; otherwise the
     * request uses code 124.
     */
    private void downloadDocument(String imageUrl, int index) {
        documentUrl = imageUrl;
        documentIndex = index;

        String[] perm = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perm)) {
            enqueueDownload(documentUrl, documentIndex);
        } else {
            getFragment();
            // The result comes back through onRequestPermissionsResult, which forwards it to
            // onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_ask_again), 124, perm);
        }
    }

    // Saves the document into the public Downloads folder through the system download manager
    private void enqueueDownload(String imageUrl, int index) {
        // Only the request URI uses the resolved URL; the file extension and MIME type below are
        // taken from the raw imageUrl.
        String url = ImageLoader.resolveImageUrl(imageUrl);
        Uri image_uri = Uri.parse(url);

        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(image_uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // The index shown to the user is one-based. For index 0 of a test named "MRI" with a URL
        // ending in ".pdf", the title becomes "MRI Report 1 Downloaded" and the file becomes
        // "MRIReport1.pdf".
        String number_doc = "" + (index + 1);
        request.setTitle(selectedDetail.getTestName() + " Report " + number_doc + " Downloaded");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, selectedDetail.getTestName() + "Report" + number_doc + "." + getFileExtension(imageUrl));
        request.setMimeType(getMimeType(imageUrl));
        downloadManager.enqueue(request);
    }

    public static String getFileExtension(String url) {
        String type = MimeTypeMap.getFileExtensionFromUrl(url);
        Log.d("extension", type);
        return type;

    }

    /**
     * Maps the URL's extension to a MIME type through the shared MimeTypeMap. For example,
     * "x/scan.pdf" gives "pdf" and then "application/pdf". The result is null when the extension
     * has no known type.
     */
    public static String getMimeType(String url) {
        String mimeType = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimeType = mime.getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lab_report_detial_page_doctor;
    }

    @Override
    public int getTitleRes() {
        return R.string.test_detials;
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return ImagingReportDetailPageDoctorFragment.class.getSimpleName();
    }

    @Override
    public String getEntityName() {
        return "drug_index";
    }

    /**
     * Passing the raw result to EasyPermissions is what triggers onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + list.size());
        // Replays the download that downloadDocument stored before asking for permission.
        enqueueDownload(documentUrl, documentIndex);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + list.size());
        // The user is sent to the app settings, with request code 123, only when the system will
        // no longer show a rationale and some permission is permanently denied. Any other denial
        // ends silently with no download.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {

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
    }


    /**
     * Leaves imagingReport unchanged when there are no arguments or the key is absent.
     */
    private void readArguments() {
        if (getArguments() != null && getArguments().containsKey("KEY_LAB_REPORT")) {
            imagingReport = (ImagingResponseModel) getArguments().getSerializable("KEY_LAB_REPORT");
        }
    }

    /**
     * Always builds a new instance, and the fragmentManager parameter is not read. The model
     * travels as a serializable argument, which Android keeps when it recreates the fragment.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, ImagingResponseModel imagingResponseModel) {
        BaseFragment fragment = new ImagingReportDetailPageDoctorFragment();
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("KEY_LAB_REPORT", imagingResponseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showDetailDialog(ImagingDetail imagingDetail) {
        // The listener body is empty, so this dialog only displays the detail.
        ImagingDetailDialog.showDetails(imagingDetail, getFragmentManager(), new PairListener() {
            @Override
            public void onItemSelected(String item, int itemId) {

            }
        });
    }

    private void showEditNotesDialog(ImagingDetail imagingDetail) {
        ImagingEditDocNotesDialog.showEditNotes(imagingDetail, getFragmentManager(), new StringListener() {
            @Override
            public void onStringSelected(String selected) {
                // The edited note is sent to the presenter keyed by the test's imagingRequestId.
                mPresenter.updateComment(imagingDetail.getimagingRequestId(), selected);
            }
        });
    }

    private void showNotesDialog(ImagingDetail imagingDetail) {
        ShowDocNoteOnImaging.showNotes(imagingDetail, getFragmentManager(), new StringListener() {
            @Override
            public void onStringSelected(String selected) {
            }
        });
    }

    private void showDownloadDialog(ImagingDetail imagingDetail) {
        // The cast requires getDocuments to return an ArrayList at runtime. The picked item and
        // its position are forwarded as the URL and zero-based index.
        DownloadTestReportDialog.showDownloadReport((ArrayList<String>) imagingDetail.getDocuments(), getFragmentManager(), new PairListener() {
            @Override
            public void onItemSelected(String item, int itemId) {
                downloadDocument(item, itemId);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here because onViewBound uses mPresenter right away.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showActionBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // The arguments are read first so the presenter below receives the claim rather than null.
        readArguments();
        super.onViewBound(view);
        // Binding has to come before setupRecyclerView, which uses the bound mRecyclerView.
        ButterKnife.bind(this, view);
        mPresenter.setImagingResponse(imagingReport);
        mPresenter.attachView(this);
        setupRecyclerView();
    }

    @Override
    public void showImagingReport(@NonNull ImagingResponseModel imagingResponseModel) {
        // The label shows parentId. When this screen is opened from ImagingRequestListFragment,
        // that field holds the claim form id.
        tvRequestNumber.setText("Claim id: " + imagingResponseModel.getParentId());
        tvDateTime.setText(DateUtils.formatDate(imagingResponseModel.getClaimDate()));

        // A beneficiary takes priority. Its full name is used, or "first last" when the full name
        // is empty, and the relationship is shown. The avatar falls back to user_avatar when
        // empty. Without a beneficiary, the patient's name and image are used and the relationship
        // view keeps its layout default.
        if (imagingResponseModel.getMyBeneficiary() != null) {
            if (!TextUtils.isEmpty(imagingResponseModel.getMyBeneficiary().getBeneficiaryName()))
                tvDoctorName.setText(imagingResponseModel.getMyBeneficiary().getBeneficiaryName());
            else
                tvDoctorName.setText(String.format("%s %s", imagingResponseModel.getMyBeneficiary().getBeneficiaryFirstName(), imagingResponseModel.getMyBeneficiary().getBeneficiaryLastName()));
            tvRelationShip.setText(imagingResponseModel.getMyBeneficiary().getRelationship());
            tvRelationShip.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(imagingResponseModel.getMyBeneficiary().getAvatar()))
                ImageLoader.loadCircularImage(getContext(), ivDocImage, imagingResponseModel.getMyBeneficiary().getAvatar());
            else
                ImageLoader.loadCircularImage(getContext(), ivDocImage, imagingResponseModel.getMyBeneficiary().getUser_avatar());
        } else {
            tvDoctorName.setText(imagingResponseModel.getPatientName());
            ImageLoader.loadCircularImage(getContext(), ivDocImage, imagingResponseModel.getPatientImage());
        }

        // The list is cleared first, so a repeated call replaces the rows instead of appending. A
        // non-null but empty test list still shows the label.
        tvTestLabel.setVisibility(View.GONE);
        adapter.clearItems();

        if (imagingResponseModel.getTestDetails() != null) {
            adapter.addItems(imagingResponseModel.getTestDetails());
            tvTestLabel.setVisibility(View.VISIBLE);
        } else {
            tvTestLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetailUpdated(ImagingDetail imagingDetail) {
        // Setting the flag to "1" means later taps on this row no longer match the "0" check in
        // onItemClick, so markAsRead is not sent twice.
        imagingDetail.setIsDoctorViewed("1");
        adapter.updateItem(adapter.indexOf(imagingDetail), imagingDetail);
        adapter.notifyItemChanged(adapter.indexOf(imagingDetail));
    }

    protected void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ImagingReportTestAdapter(new BaseRecyclerAdapter.ItemClickListener<ImagingDetail>() {
            @Override
            public void onItemClick(ImagingDetail detail, View v, String tag) {
                // Any interaction with an unseen report marks it as viewed by the doctor
                if (detail != null && detail.getIsDoctorViewed() != null && detail.getIsDoctorViewed().equalsIgnoreCase("0")) {
                    mPresenter.markAsRead(detail);
                }

                switch (v.getId()) {
                    case R.id.iv_download:
                        // Set on both the single and multiple document paths, so enqueueDownload
                        // always names the file after this row's test.
                        selectedDetail = detail;
                        // With no documents the tap does nothing. With one document it downloads
                        // index 0 at once, and with more it opens the picker dialog.
                        if (detail.getDocuments() != null && detail.getDocuments().size() > 0) {
                            if (detail.getDocuments().size() == 1) {
                                downloadDocument(detail.getDocuments().get(0), 0);
                            } else {
                                showDownloadDialog(detail);
                            }
                        }
                        break;
                    case R.id.iv_comment:
                        showNotesDialog(detail);
                        break;
                    case R.id.iv_update_comment:
                        showEditNotesDialog(detail);
                        break;
                    case R.id.ll_view_holder:
                        // The detail dialog opens only for rows that carry an imagingId.
                        if (!TextUtils.isEmpty(detail.getimagingId())) {
                            showDetailDialog(detail);
                        }
                        break;
                }
            }
        }, imagingReport.getIs_imaging_added());
        mRecyclerView.setAdapter(adapter);
    }
}
