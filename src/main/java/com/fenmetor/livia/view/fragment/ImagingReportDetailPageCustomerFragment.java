/*
 * Shows one imaging claim report: its claim id, date and doctor, an optional beneficiary, and a
 * list of imaging tests with detail, download and note actions. The report comes from newInstance
 * or the KEY_LAB_REPORT argument. onViewBound reads the report, binds the views, gives the report
 * to the presenter, attaches this view and builds the list, and onReportLoaded later stores a
 * report and fills the views. Downloads go through downloadWithPermission, which saves the url and
 * position in fields so the download can start after the storage permission is granted
 * asynchronously. selectedDetail tells enqueueDownload whether the file belongs to a test row or
 * to the whole report.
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

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.ImagingDetailView;
import com.fenmetor.livia.contract.PairListener;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.model.dto.ImagingDetail;
import com.fenmetor.livia.model.dto.ImagingResponseModel;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.CustomerImagingDetailPresenter;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.ImagingReportTestAdapter;
import com.fenmetor.livia.view.dialogs.DownloadTestReportDialog;
import com.fenmetor.livia.view.dialogs.ImagingDetailDialog;
import com.fenmetor.livia.view.dialogs.ShowDocNoteOnImaging;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ImagingReportDetailPageCustomerFragment extends BaseFragment implements ImagingDetailView, EasyPermissions.PermissionCallbacks {
    private static final String TAG = ImagingReportDetailPageCustomerFragment.class.getSimpleName();
    /**
     * This is an arbitrary number we are using to keep track of the permission request.
     */
    private static final int RC_LOCATION_CONTACTS_PERM = 124;
    /**
     * Request code passed to the app-settings dialog shown after a permanent denial.
     */
    private static final int RC_SETTINGS_SCREEN = 123;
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

    @BindView(R.id.rl_view_labs)
    protected RelativeLayout rlViewLabs;

    /**
     * Created in setupRecyclerView, so populateViews and markDetailViewed work only after
     * onViewBound has run.
     */
    private ImagingReportTestAdapter adapter;

    /**
     * Must be non-null by the time setupRecyclerView runs, since that method reads its
     * imaging-added flag.
     */
    private ImagingResponseModel report;

    @Inject
    CustomerImagingDetailPresenter mPresnter;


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
    /**
     * documentUrl and position hold the pending download across the permission request, because
     * onPermissionsGranted receives neither value.
     */
    private String documentUrl;
    private int position = 0;
    /**
     * The test row whose document is being downloaded, or null for the report-level file; this
     * choice changes the title and the file name in enqueueDownload.
     */
    private ImagingDetail selectedDetail;

    @Override
    public String getFragmentTag() {
        return ImagingReportDetailPageCustomerFragment.class.getSimpleName();
    }

    /**
     * Downloads a file, asking for the storage permission first if needed.
     *
     * @param url      download url
     * @param position file position
     */
    private void downloadWithPermission(String url, int position) {
        this.documentUrl = url;
        this.position = position;
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Have permissions, do the thing!
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            enqueueDownload(url, position);
        } else {
            // Ask for the storage permission
            getFragment();
            EasyPermissions.requestPermissions(ImagingReportDetailPageCustomerFragment.this, getString(R.string.rationale_ask_again),
                    RC_LOCATION_CONTACTS_PERM, perms);
        }
    }

    private void enqueueDownload(String url, int position) {
        Uri source = Uri.parse(ImageLoader.resolveImageUrl(url));
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(source);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE);
        // Positions are zero-based, so the label is one higher. A selected test named "X-Ray"
        // gives the title "X-Ray Downloaded", while position 2 with no selected row gives "  Tests
        // Request3 Downloaded".
        String strPosition = (position + 1) + "";
        request.setTitle((selectedDetail != null ? selectedDetail.getTestName() : "  Tests  Request" + strPosition) +
                " Downloaded");
        request.allowScanningByMediaScanner(); //make it visible on files
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // For a .pdf url and the test "X-Ray" at position 0, the file is "X-RayReport1.pdf". With
        // no selected row it is " Test.pdf".
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                selectedDetail != null ?
                        selectedDetail.getTestName() + "Report" + strPosition + "." + getFileExtension(url)
                        : " Test." + getFileExtension(url));
        // The MIME type comes from the URL's extension and is null when MimeTypeMap does not
        // recognise it.
        request.setMimeType(getMimeType(url));
        downloadManager.enqueue(request);
    }

    /**
     * MimeTypeMap reads the extension from the last path segment and ignores any query, so
     * "scan.pdf?x=1" yields "pdf".
     */
    public static String getFileExtension(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        Log.d("extension", extension);
        return extension;
    }


    /**
     * Returns null when the extension is unknown; for example, a .pdf URL gives "application/pdf".
     */
    public static String getMimeType(String url) {
        String type = null;
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showActionBar();
    }

    @Override
    public String getEntityName() {
        return "drug_index";
    }


    /**
     * The report can come either from the arguments or from newInstance. The argument fills the
     * field only while it is null, so the value set by newInstance or a loaded report is kept.
     */
    private void readReportArgument() {
        if (report == null && getArguments() != null && getArguments().containsKey("KEY_LAB_REPORT")) {
            report = (ImagingResponseModel) getArguments().getSerializable("KEY_LAB_REPORT");
        }
    }

    /**
     * The report is put in the field and in the arguments, so it survives recreation.
     */
    public static BaseFragment newInstance(FragmentManager fm, ImagingResponseModel report) {
        ImagingReportDetailPageCustomerFragment fragment =
                new ImagingReportDetailPageCustomerFragment();
        fragment.report = report;
        Bundle args = new Bundle();
        args.putSerializable("KEY_LAB_REPORT", report);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs a non-null report and bound views, so it may run only after onViewBound.
     */
    private void populateViews() {
        tvRequestNumber.setText("Claim id: " + report.getClaimId());
        tvDateTime.setText(DateUtils.formatDate(report.getClaimDate()));
        tvDoctorName.setText(report.getDoctorName());
        ImageLoader.loadCircularImage(getContext(), ivDocImage, report.getDoctorImage());
        // The view-labs row is shown only when all of these hold: the imaging list URL is
        // non-empty, Defaults.USER_ROLE is 4, the status is 1, and the imaging-added flag is
        // "1".
        if (!TextUtils.isEmpty(report.getimagingListUrl())
                && (Defaults.USER_ROLE == 4)
                && report.getStatus() != null &&
                report.getStatus() == 1
                && report.getIs_imaging_added() != null && report.getIs_imaging_added().equalsIgnoreCase("1")) {
            rlViewLabs.setVisibility(View.VISIBLE);
        } else {
            rlViewLabs.setVisibility(View.GONE);
        }
        // The beneficiary rows appear only when the report has a beneficiary. The name falls back
        // to the first and last names joined by a space, and the avatar falls back to user_avatar
        // when avatar is empty.
        if (report.getMyBeneficiary() != null) {
            rlAppointmentFor.setVisibility(View.VISIBLE);
            tvAppointmentFor.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(report.getMyBeneficiary().getBeneficiaryName())) {
                tvBeneficiaryName.setText(report.getMyBeneficiary().getBeneficiaryName());
            } else {
                tvBeneficiaryName.setText(String.format("%s %s", report.getMyBeneficiary().getBeneficiaryFirstName(), report.getMyBeneficiary().getBeneficiaryLastName()));
            }
            tvRelationshipDependent.setText(report.getMyBeneficiary().getRelationship());
            Log.d("getAvatar", "" + report.getMyBeneficiary().getAvatar());
            ImageLoader.loadCircularImageAccent(getContext(), ivAvatar, (TextUtils.isEmpty(report.getMyBeneficiary().getAvatar()) != true) ? report.getMyBeneficiary().getAvatar() : report.getMyBeneficiary().getUser_avatar());
        } else {
            rlAppointmentFor.setVisibility(View.GONE);
            tvAppointmentFor.setVisibility(View.GONE);
        }
        // The list and its label appear only when there is at least one test. The download icon is
        // added only when the imaging-added flag is "0" and the status is 1, which is the same
        // condition onClickTestDownload checks.
        if (report.getTestDetails() != null && report.getTestDetails().size() > 0) {
            adapter.setItems(report.getTestDetails());
            tvTestLabel.setVisibility(View.VISIBLE);
            if("0".equalsIgnoreCase(report.getIs_imaging_added()) &&
                                report.getStatus() != null &&
                                report.getStatus() == 1){
                Log.d("setCompoundDrawables","setCompoundDrawables");
                tvTestLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_report, 0);
            }
        } else {
            tvTestLabel.setVisibility(View.GONE);
        }

    }


    protected void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the report's imaging-added flag when it is built. Each click first
        // marks an unviewed row as read through the presenter, then acts on the id of the view
        // that was clicked.
        adapter = new ImagingReportTestAdapter(new BaseRecyclerAdapter.ItemClickListener<ImagingDetail>() {
            @Override
            public void onItemClick(ImagingDetail item, View view, String tag) {
                if (item != null) {
                    // A row counts as unviewed only when its flag equals "0" ignoring case; a null
                    // flag is left alone.
                    if (item.getIsPatientViewed() != null && item.getIsPatientViewed().equalsIgnoreCase("0")) {
                        mPresnter.markTestRead(item);
                    }
                }
                switch (view.getId()) {
                    case R.id.ll_view_holder:
                        // The detail dialog opens only for rows that have an imaging id.
                        if (!TextUtils.isEmpty(item.getimagingId())) {
                            showDetailDialog(item);
                        }
                        break;
                    case R.id.iv_download:
                        // Set before downloading so the file is named after this test. A single
                        // document downloads directly at position 0, several documents open a
                        // picker, and an empty list does nothing.
                        selectedDetail = item;
                        if (item.getDocuments() != null && item.getDocuments().size() > 0) {
                            if (item.getDocuments().size() == 1) {
                                downloadWithPermission(item.getDocuments().get(0), 0);
                            } else {
                                showDocumentsDialog(item);
                            }
                        }
                        break;
                    case R.id.iv_comment:
                        showNoteDialog(item);
                        break;
                }
            }
        }, report.getIs_imaging_added());
        mRecyclerView.setAdapter(adapter);
    }


    private void showDetailDialog(ImagingDetail imagingDetail) {
        // The selection listener is empty, so this dialog only displays the test.
        ImagingDetailDialog.showDetails(imagingDetail, getFragmentManager(), new PairListener() {
            @Override
            public void onItemSelected(String url, int position) {
            }

        });
    }

    private void showNoteDialog(ImagingDetail imagingDetail) {
        ShowDocNoteOnImaging.showNotes(imagingDetail, getFragmentManager(), new StringListener() {
            @Override
            public void onStringSelected(String url) {
            }

        });
    }


    private void showDocumentsDialog(ImagingDetail detail) {
        // The cast throws ClassCastException unless the documents list is an ArrayList. The chosen
        // url and its position come back into downloadWithPermission.
        DownloadTestReportDialog.showDownloadReport((ArrayList<String>) detail.getDocuments(), getFragmentManager(), new PairListener() {
            @Override
            public void onItemSelected(String url, int position) {
                downloadWithPermission(url, position);

            }
        });
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
        // Download a file once the Storage permissions are granted
        enqueueDownload(documentUrl, position);
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // Check whether the user denied the permission and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setTitle(this.getString(R.string.title_settings_dialog));
            builder.setRationale(this.getString(R.string.rationale_ask_again));
            builder.setPositiveButton(this.getString(R.string.menu_item_settings_title));
            builder.setNegativeButton(this.getString(R.string.cancel));
            builder.setRequestCode(RC_SETTINGS_SCREEN);
            builder.build().show();
        }
    }

    @Override
    protected void onViewBound(View rootView) {
        // The argument is read first so the presenter and setupRecyclerView see the report, and
        // binding must come before setupRecyclerView because it fills mRecyclerView.
        readReportArgument();
        super.onViewBound(rootView);
        ButterKnife.bind(this, rootView);
        mPresnter.setImagingResponse(report);
        mPresnter.attachView(this);
        setupRecyclerView();
    }

    @Override
    public void onReportLoaded(ImagingResponseModel report) {
        // Replaces any report read from the arguments; later downloads and navigation use this
        // one.
        this.report = report;
        populateViews();
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresnter;
    }

    @Override
    public void markDetailViewed(ImagingDetail detail) {
        // The flag is changed locally, and indexOf locates the same item in the adapter so that
        // its row is replaced and redrawn as viewed.
        detail.setIsPatientViewed("1");
        adapter.updateItem(adapter.indexOf(detail), detail);
        adapter.notifyItemChanged(adapter.indexOf(detail));
    }

    @OnClick(R.id.rl_view_labs)
    public void onClickViewLabs() {
        // Reuses an imaging list fragment already held by the fragment manager when there is one,
        // pointing it at this report's list URL.
        replaceFragment(ImagingListWebViewFragment.findOrCreate(getFragmentManager(), report.getimagingListUrl()), true, false);
    }

    @OnClick(R.id.tv_test_label)
    public void onClickTestDownload() {
        // Acts only under the same condition that added the download icon; in any other state a
        // tap on the label does nothing.
        if ("0".equalsIgnoreCase(report.getIs_imaging_added()) &&
                report.getStatus() != null && report.getStatus() == 1) {
            if (!TextUtils.isEmpty(report.getTestFileUrl())) {
                selectedDetail = null;
                // A test file path that is not a full URL gets the portal host prepended, and
                // selectedDetail is cleared so the file gets the report-level title and name.
                downloadWithPermission(ImageLoader.isValidUrl(report.getTestFileUrl()) ? report.getTestFileUrl() : "https://admin.health-portal.example" + report.getTestFileUrl(), 0);
            } else {
                Toast.makeText(getContext(), getString(R.string.we_are_not_able_to_precess_your_request), Toast.LENGTH_LONG).show();
            }
        }
    }

    public int getLayoutId() {
        return R.layout.fragment_imaging_report_detial_page_customer;
    }

    public int getTitleRes() {
        return R.string.test_detials;
    }
}
