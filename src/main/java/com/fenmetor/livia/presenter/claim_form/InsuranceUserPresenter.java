/*
 * Drives choosing or creating the insured member behind an insurance claim. searchUsers lists
 * members of the set company, loadInsuranceDetail fetches one member's detail and chains into
 * loadBenefits, and createNewUser registers a new connection and hands the updated member back to
 * the view. Each call shows a progress dialog, subscribes through addSubscription, and dismisses
 * the dialog on the UI thread before updating the view; errors go to this presenter.
 * setInsuranceCompany must run before searchUsers, which reads the company id.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.InsuranceUserView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.CreateNewUserInInsuranceFlow;
import com.fenmetor.livia.presenter.model.CreateUserResponse;
import com.fenmetor.livia.presenter.model.ListOfInsuranceUser;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class InsuranceUserPresenter extends BaseDataPresenter {

    private InsuranceUserView view;

    // incoming
    private MyInsuranceCompany insuranceCompany;
    private int searchMode;

    public InsuranceUserPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (InsuranceUserView) view;
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    /**
     * searchMode is stored as given; searchUsers sends 0 when it is 1 and 1 for any other value.
     */
    public void setInsuranceCompany(MyInsuranceCompany insuranceCompany, int searchMode) {
        this.insuranceCompany = insuranceCompany;
        this.searchMode = searchMode;
    }

    public void searchUsers(String query) {
        getBaseView().showProgressDialog();
        addSubscription(mDataRepository.searchInsuranceUsers(insuranceCompany.id(), query, searchMode == 1 ? 0 : 1,"","",1)
                .map(BaseListDTO<ListOfInsuranceUser>::getItems)
                .flatMap(list -> Observable.from(list))
                .toList()
                .observeOn(mUIThread)
                .subscribe(new Action1<List<ListOfInsuranceUser>>() {
                    @Override
                    public void call(List<ListOfInsuranceUser> list) {
                        getBaseView().dismissProgressDialog();
                        view.showInsuranceUsers(list);
                    }
                }, this));
    }

    public void loadInsuranceDetail(ListOfInsuranceUser user) {
        getBaseView().showProgressDialog();
        // Only the first detail record is shown and used to load benefits, and an empty result
        // just dismisses the dialog. loadBenefits opens the dialog again, so it reappears for that
        // second request.
        addSubscription(mDataRepository.getInsuranceDetail(user)
                .map(BaseListDTO<ListOfInsuranceUser>::getItems)
                .flatMap(list -> Observable.from(list))
                .toList()
                .observeOn(mUIThread)
                .subscribe(new Action1<List<ListOfInsuranceUser>>() {
                    @Override
                    public void call(List<ListOfInsuranceUser> list) {
                        getBaseView().dismissProgressDialog();
                        if (list != null && list.size() > 0) {
                            view.showInsuranceUserDetail(list.get(0));
                            loadBenefits(list.get(0));
                        }
                    }
                }, this));
    }


    /**
     * The action depends on whether the member already has a user id. With one, that id is sent
     * with the patient-company action; without one, the id stays empty and the benefits-by-entity
     * action is used. On success only the first result's member card is copied into the given user
     * before that result is shown, and an empty result shows null.
     */
    public void loadBenefits(ListOfInsuranceUser user) {
        getBaseView().showProgressDialog();
        String entityId = user.getEntityId();
        String action;
        String userId = "";
        if (!TextUtils.isEmpty(user.getUserId())){
            action = "patient_insurance_company_md";
            userId = user.getUserId();
        }else {
            action = "get_benefits_with_entity";
        }
        addSubscription(mDataRepository.getInsuranceUsers(1000,0,"",userId,action,entityId,user.getInsuranceCompanyId(),"md_portal",true)
                .map(BaseListDTO<ListOfInsuranceUser>::getItems)
                .flatMap(list -> Observable.from(list))
                .toList()
                .observeOn(mUIThread)
                .subscribe(new Action1<List<ListOfInsuranceUser>>() {
                    @Override
                    public void call(List<ListOfInsuranceUser> list) {
                        getBaseView().dismissProgressDialog();
                        if (list != null && list.size() > 0) {
                            user.setInsuranceCompanyMemberCard(list.get(0).getInsuranceCompanyMemberCard());
                            view.showInsuranceUser(list.get(0));
                        } else {
                            view.showInsuranceUser(null);
                        }
                    }
                }, this));
    }

    /**
     * use_principal_number picks the entity id that is sent: newEntityId when true, otherwise the
     * user's own entity id.
     */
    public void createNewUser(ListOfInsuranceUser user, String phone, Boolean use_principal_number, String newEntityId) {
        CreateNewUserInInsuranceFlow createNewUserInInsuranceFlow = new CreateNewUserInInsuranceFlow();
        if (use_principal_number) {
            createNewUserInInsuranceFlow.setEntityId(newEntityId);
        } else {
            createNewUserInInsuranceFlow.setEntityId(user.getEntityId());
        }
        // "254" is prepended unless the phone already starts with it: "712345678" becomes
        // "254712345678". The success handler repeats this rule, so keep both in step.
        if (phone.startsWith("254"))
            createNewUserInInsuranceFlow.setPhone(phone);
        else
            createNewUserInInsuranceFlow.setPhone("254" + phone);
        createNewUserInInsuranceFlow.setAction("createnewuserconnection");
        createNewUserInInsuranceFlow.setInsuranceCompanyId(user.getInsuranceCompanyId());
        getBaseView().showProgressDialog();
        addSubscription(mDataRepository.createNewUser(createNewUserInInsuranceFlow)
                .observeOn(mUIThread)
                .subscribe(new Action1<CreateUserResponse>() {
                    @Override
                    public void call(CreateUserResponse bodyResponse) {
                        getBaseView().dismissProgressDialog();
                        // The given user is updated in place. The beneficiary id is copied from
                        // the old entity id before newEntityId overwrites it, so these two steps
                        // must keep their order; the user id always comes from the response.
                        if (use_principal_number) {
                            if (phone.startsWith("254"))
                                user.setPhone(phone);
                            else
                                user.setPhone("254" + phone);
                            user.setUse_principle_number(true);
                            user.setBeneficaryId(user.getEntityId());
                            user.setEntityId(newEntityId);
                        } else {
                            user.setBeneficaryId(user.getEntityId());
                        }
                        user.setUserId(bodyResponse.getUserId());
                        view.onInsuranceUserSelected(user);
                    }
                }, this));
    }

}
