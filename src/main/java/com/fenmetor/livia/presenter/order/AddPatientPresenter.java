/*
 * Drives the add-patient screen. It loads the stored countries, or shows one built-in country and
 * downloads settings when none are stored, and looks up an existing patient by the entered number.
 * It also fills the form from a picked phone-book contact and creates the patient on the server.
 * Countries come from mSettingsManager and patients from mDataRepository, with results observed on
 * mUIThread. Most subscriptions go through addSubscription, but the phone lookup is held apart so
 * each new lookup can cancel the previous one. attachView must run first, because it stores the
 * view that almost every other method uses.
 */
package com.fenmetor.livia.presenter.order;

import android.content.Intent;
import android.text.TextUtils;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.ResponseStatus;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.CountryDTO;
import com.fenmetor.livia.model.dto.CountryWithPositionDTO;
import com.fenmetor.livia.model.dto.CustomerDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.PatientDTO;
import com.fenmetor.livia.model.dto.SettingsDTO;
import com.fenmetor.livia.model.dto.request.AddUserByPhoneBody;
import com.fenmetor.livia.model.dto.request.AddUserByPhoneWithNameBody;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.PersonalInfoView;
import com.fenmetor.livia.contract.PhoneCountryView;
import com.fenmetor.livia.presenter.abstracts.BasePhoneCodePresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.PhoneBookItem;
import com.fenmetor.livia.utils.ErrorMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class AddPatientPresenter extends BasePhoneCodePresenter
{

    /**
     * The attached view cast to PersonalInfoView; null until attachView, and getBaseView returns
     * this same object.
     */
    private PersonalInfoView personalInfoView;
    /**
     * When set, a newly added customer is put into this event and shown as an appointment instead
     * of being returned in an Intent.
     */
    private DoctorEventHelperDTO doctorEvent;
    /**
     * Holds only the current phone lookup, kept out of addSubscription so that unsubscribeSearch
     * can cancel it alone; onStop cancels it too.
     */
    private Subscription subscription;

    public AddPatientPresenter()
    {
        super();
        BaseApplication.getAppComponent().injectAddPatientPresenter(this);
    }

    /**
     * Error path for contact parsing: it only closes the progress dialog opened in
     * onContactPicked, and the user sees no message.
     */
    private void onError2(Throwable throwable)
    {
        throwable.getMessage();
        getBaseView().dismissProgressDialog();
    }

    /**
     * Gets a null country when no stored country code fits the number, and then shows the
     * invalid-code message; the progress dialog is closed on both paths.
     */
    private void onContactParsed(final PhoneBookItem phoneBookItem, final String phone, CountryWithPositionDTO countryWithPositionDTO)
    {
        if (countryWithPositionDTO != null)
        {
            String firstName = null;
            String lastName = null;
            if (!TextUtils.isEmpty(phoneBookItem.getName()))
            {
                String divider = null;
                // A space takes priority over a newline, and only the first one splits. "Anna
                // Maria Lee" gives first name "Anna" and the remainder after that space.
                if (phoneBookItem.getName().contains(" "))
                {
                    divider = " ";
                }
                else if (phoneBookItem.getName().contains("\n"))
                {
                    divider = "\n";
                }

                // Example: "Anna\nLee" has no space, so the newline splits it into "Anna" and
                // "Lee". With no divider, the whole name becomes the first name and the last name
                // stays null.
                if (!TextUtils.isEmpty(divider))
                {
                    int spaceIndex = phoneBookItem.getName().indexOf(divider);
                    firstName = phoneBookItem.getName().substring(0, spaceIndex);
                    lastName = phoneBookItem.getName().substring(spaceIndex + divider.length());
                }
                else
                {
                    firstName = phoneBookItem.getName();
                }
            }

            String phoneText = null;
            // Example with code 254: "254700000001" becomes "700000001", while "0700000001" loses
            // its leading 0 instead. replaceFirst reads the code as a regular expression.
            if (phone.toLowerCase().startsWith("0"))
            {
                //if phone is from kenya
                phoneText = phone.toLowerCase().replaceFirst("0", "");
            }
            else
            {
                //for other countries
                phoneText = phone.toLowerCase().replaceFirst(countryWithPositionDTO.getCountry().phoneCountryCode().toLowerCase(), "");
            }

            PersonalInfoView view = personalInfoView;
            // The position is the country's index in the stored list, as found in onContactPicked.
            view.showCountryPhone(firstName, lastName, phoneText, countryWithPositionDTO.getPosition());
        }
        else
        {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.invalid_phone_code));
        }
        getBaseView().dismissProgressDialog();
    }

    private Observable<PatientDTO> requestPatient(AddUserByPhoneBody data)
    {
        return mDataRepository.getPatientByPhone(data);
    }

    /**
     * Returns true only for a non-null patient with both first and last name. Otherwise it also
     * unlocks the name fields through setNameFieldsLocked(false).
     */
    private Boolean validatePatient(PatientDTO patient)
    {
        if(patient != null && !TextUtils.isEmpty(patient.getFirstName()) && !TextUtils.isEmpty(patient.getLastName())) {
            return true;
        } else {
            personalInfoView.setNameFieldsLocked(false);
            return false;
        }
    }

    /**
     * A prefix that is missing from NamePrefix's list, or null, falls back to index 0.
     */
    private void fillPatientFields(PatientDTO patient)
    {
        int namePrefixIndex = 0;
        if (NamePrefix.getNamePrefixes().indexOf(patient.getNamePrefix()) >= 0)
            namePrefixIndex = NamePrefix.getNamePrefixes().indexOf(patient.getNamePrefix());
        personalInfoView.showFoundPatient(namePrefixIndex, patient.getFirstName(), patient.getLastName());
    }

    /**
     * A lookup failure unlocks the name fields the same way an incomplete patient does. No error is shown.
     */
    private void onPatientError(Throwable throwable)
    {
        personalInfoView.setNameFieldsLocked(false);
        throwable.getStackTrace();
    }

    /**
     * Saves the server's countries and currencies, each as a separate subscription with no
     * handlers, then calls the base reloadCountries.
     */
    private void onSettingsLoaded(SettingsDTO settings)
    {
        mSettingsManager.saveCountries(settings.listOfCountries).subscribe();
        mSettingsManager.saveCurrencies(settings.listOfCurrency).subscribe();
        reloadCountries();
    }

    private Observable<CustomerDTO> requestNewPatient(AddUserByPhoneWithNameBody addUserByPhoneWithNameBody)
    {
        return mDataRepository.addPatientByPhone(addUserByPhoneWithNameBody);
    }

    private void onCustomerAdded(Customer customer)
    {
        getBaseView().dismissProgressDialog();
        if (doctorEvent != null)
        {
            doctorEvent.setCustomer(customer);
            personalInfoView.showAppointment(doctorEvent);
        }
        else
        {
            // With no doctor event, the customer goes back under the KEY_CUSTOMER extra through
            // openIntent.
            Intent data = new Intent();
            data.putExtra("KEY_CUSTOMER", customer);
            personalInfoView.openIntent(data);
        }
    }

    /**
     * A non-empty list goes to reloadCountries. A null or empty list shows the single built-in
     * country and calls loadSettings, whose onSettingsLoaded saves the server list and reloads.
     */
    private void onCountriesLoaded(List<Country> countries)
    {
        if (countries != null && countries.size() != 0)
        {
            reloadCountries();
        }
        else
        {
            // no countries stored yet: show Kenya as the fallback and load the settings
            List<CountryDTO> countryDTOs = new ArrayList<>();
            countries = new ArrayList<>();
            CountryDTO countryDTO = new CountryDTO();
            countryDTO.setId(Long.valueOf("116"));
            countryDTO.setName("Kenya");
            countryDTO.setCountryCode("ke");
            countryDTO.setPhoneCountryCode("254");
            countryDTO.setDigitsPhoneNumber("9");
            countryDTO.setDefaultCurrency("Kenyan Shilling");
            countryDTO.setCurrencySymbol("KES");
            countryDTO.setFlag("/images/flags/32x32/ke.png");

            // Repeats the DTO's values; 9 is the digit limit that getPhoneValidationError compares
            // the number length against.
            Country country = Country.create(Long.valueOf("116"), "Kenya", "ke", "254", "Kenyan Shilling", "KES", 9, "/images/flags/32x32/ke.png");

            countryDTOs.add(countryDTO);
            countries.add(country);

            getBaseView().showCountries(countries);
            loadSettings();
        }
    }

    /**
     * Started from attachView; errors go to this presenter's own Throwable handler, the "this"
     * argument.
     */
    private void loadCountries2()
    {
        addSubscription(mSettingsManager.getCountries()
                                        .observeOn(mUIThread)
                                        .subscribe(countries -> onCountriesLoaded(countries), this));
    }

    private void unsubscribeSearch()
    {
        // Does nothing when no lookup has started or the last one has already ended.
        if (subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }
    }

    /**
     * No observeOn here, so onSettingsLoaded runs on whatever thread getSettings emits on.
     */
    private void loadSettings()
    {
        addSubscription(mDataRepository.getSettings()
                                       .subscribe(this::onSettingsLoaded, this));
    }

    /**
     * Narrows the type to PhoneCountryView; it is null until attachView has run.
     */
    @Override
    public PhoneCountryView getBaseView()
    {
        return personalInfoView;
    }

    /**
     * Calls the base class's check, skipping this class's override, so empty name fields do not
     * block a lookup.
     */
    private boolean canSearch()
    {
        return super.getPhoneValidationError()==0;
    }

    /**
     * Creates the patient and maps the CustomerDTO to a Customer. A BAD_REQUEST with the
     * already-added message is recovered by finding the existing patient, and every other error
     * goes to the base handler.
     */
    @Override
    protected void requestPhoneVerification(final String firstName, final String lastName, final String namePrefix)
    {
        personalInfoView.showProgressDialog();
        // The arguments are the phone code and the number (named firstName and lastName here); the
        // prefix and the first and last names come from the view (getCountryCode, getFullName).
        AddUserByPhoneWithNameBody bodyN = new AddUserByPhoneWithNameBody(firstName, lastName, personalInfoView.getNamePrefix(), personalInfoView.getCountryCode(), personalInfoView.getFullName());
        Subscription request = Observable.just(bodyN)
                              .flatMap(s -> requestNewPatient(s))
                              .map(CustomerDTO.MAP)
                              .observeOn(mUIThread)
                              .subscribe(customer -> onCustomerAdded(customer),
                                      new Action1<Throwable>()
                                      {
                                          @Override
                                          public void call(Throwable throwable)
                                          {
                                              if (ErrorMapper.getResponseStatus(throwable) == ResponseStatus.BAD_REQUEST)
                                              {
                                                  BaseDTO error = ErrorMapper.getErrorDTO(throwable);
                                                  // Only this exact message, ignoring case, takes the
                                                  // recovery path. getMyPatients(0, 20, ...) returns
                                                  // at most the first 20 matches, and if none has that
                                                  // phone, first(...) fails with
                                                  // NoSuchElementException, which reaches this
                                                  // presenter's handler.
                                                  if (ErrorMapper.getErrorMessage(mContext, error).equalsIgnoreCase("Sorry, the patient already added."))
                                                  {
                                                      // The patient is already the doctor's: the doctor's
                                                      // patient list, searched by the number, gives that
                                                      // customer (its phone is the phone code and the number,
                                                      // here firstName and lastName), returned as an added one.
                                                      addSubscription(mDataRepository.getMyPatients(0, 20, lastName, null)
                                                                                     .flatMap(list -> Observable.from(list.getItems()))
                                                                                     .map(CustomerDTO.MAP)
                                                                                     .first(customer -> (firstName + lastName).equals(customer.phone()))
                                                                                     .observeOn(mUIThread)
                                                                                     .subscribe(customer -> onCustomerAdded(customer), AddPatientPresenter.this));
                                                  }
                                                  else
                                                  {
                                                      AddPatientPresenter.super.call(throwable);
                                                  }
                                              }
                                              else
                                              {
                                                  AddPatientPresenter.super.call(throwable);
                                              }
                                          }
                                      });
        // Tracked with addSubscription rather than in the subscription field, so a new phone
        // lookup does not cancel it.
        addSubscription(request);
    }

    /**
     * Returns 0 when the form is ready, otherwise the string resource to show. The checks run in
     * order: a country is selected; the number is non-empty and no longer than
     * digitsPhoneNumber(); the view's code and full-name fields are filled. With a limit of 9,
     * "700000001" passes and a 10-digit number gets the phone error; an empty number also gets the
     * phone error, not the name error.
     */
    @Override
    protected int getPhoneValidationError()
    {
        if (selectedCountry == null)
        {
            return R.string.error_not_selected_country;
        }
        else if (!TextUtils.isEmpty(getBaseView().getPhoneNumber()) &&
                        getBaseView().getPhoneNumber().length() <= selectedCountry.digitsPhoneNumber())
        {
            if (TextUtils.isEmpty(personalInfoView.getCountryCode()) || TextUtils.isEmpty(personalInfoView.getFullName()))
            {
                return R.string.enter_patient_first_and_last_name;
            }
            else
            {
                return 0;
            }
        }
        else
        {
            return R.string.error_phone_field_adding_new_patient;
        }
    }

    /**
     * The view is stored before countries start loading, so the loaded list finds personalInfoView
     * already set.
     */
    @Override
    public void attachView(BaseView2 baseView)
    {
        super.attachView(baseView);
        personalInfoView = (PersonalInfoView) baseView;
        loadCountries2();
    }

    @Override
    public void onStop()
    {
        unsubscribeSearch();
        super.onStop();
    }

    /**
     * Compares by reference, so passing the same object again does nothing. A new country passes
     * its digit count to setCountryIndex and reruns the phone lookup.
     */
    @Override
    public void selectCountry(Country country)
    {
        if (selectedCountry != country)
        {
            selectedCountry = country;
            getBaseView().setCountryIndex(country.digitsPhoneNumber());
            searchPhone(null);
        }
    }

    /**
     * Removes spaces and plus signs from the contact's number, then matches it off the UI thread
     * against the first emission of the stored countries. A null intent, a missing item or an
     * empty number does nothing.
     */
    public void onContactPicked(Intent data)
    {
        if (data != null)
        {
            final PhoneBookItem phoneBookItem = (PhoneBookItem) data.getSerializableExtra("KEY_CONTACT");
            if (phoneBookItem != null && !TextUtils.isEmpty(phoneBookItem.getPhoneNumber()))
            {
                final String phone = phoneBookItem.getPhoneNumber().replaceAll(" ", "").replaceAll("\\+", "");
                // by phone number need to detect country
                getBaseView().showProgressDialog();
                addSubscription(mSettingsManager.getCountries()
                                                .first()
                                                .map(countries -> {
                                                    // A leading 0 picks the country named Kenya; if no
                                                    // stored country has that name, the prefix search
                                                    // below still runs.
                                                    if (phone.toLowerCase().startsWith("0"))
                                                    {
                                                        //if phone is from kenya
                                                        for (int i = 0; i < countries.size(); i++)
                                                        {
                                                            if (countries.get(i).name().equals("Kenya"))
                                                                return new CountryWithPositionDTO(countries.get(i), i);
                                                        }
                                                    }
                                                    //for other countries
                                                    for (int i = 0; i < countries.size(); i++)
                                                    {
                                                        Country country = countries.get(i);
                                                        boolean equals = true;
                                                        // contains() also guarantees the number is at least
                                                        // as long as the code, so charAt stays in range, and
                                                        // the loop then requires the code to be a prefix.
                                                        // For example, "254700000001" against "254" compares
                                                        // '2', '5', '4' and matches. The first match in list
                                                        // order wins.
                                                        if (phone.toLowerCase().contains(country.phoneCountryCode().toLowerCase()))
                                                        {
                                                            for (int k = 0; k < country.phoneCountryCode().length(); k++)
                                                            {
                                                                if (phone.toLowerCase().charAt(k) != country.phoneCountryCode().toLowerCase().charAt(k))
                                                                    equals = false;
                                                            }
                                                            if (equals)
                                                                return new CountryWithPositionDTO(country, i);
                                                        }
                                                    }
                                                    // No match gives null, which onContactParsed reports
                                                    // as an invalid phone code.
                                                    return (CountryWithPositionDTO) null;
                                                })
                                                .subscribeOn(mIOThread)
                                                .observeOn(mUIThread)
                                                .subscribe(countryWithPositionDTO -> onContactParsed(phoneBookItem, phone, countryWithPositionDTO),
                                                        throwable -> onError2(throwable)));
            }
        }
    }

    /**
     * Cancels any earlier lookup and queries the selected code and number. Only a patient with
     * both names fills the form; any other result or error unlocks the name fields, and so does a
     * failed canSearch.
     */
    public void searchPhone(String countryCode)
    {
        if(canSearch()) {
            unsubscribeSearch();
            subscription = Observable.just(new AddUserByPhoneBody(selectedCountry.phoneCountryCode(), getBaseView().getPhoneNumber()))
                                .flatMap(addUserByPhoneBody -> requestPatient(addUserByPhoneBody))
                                .observeOn(mUIThread)
                                .filter(patientDTO -> validatePatient(patientDTO))
                                .subscribe(patientDTO -> fillPatientFields(patientDTO),
                                        throwable -> onPatientError(throwable));
        } else {
            personalInfoView.setNameFieldsLocked(false);
        }
    }

    /**
     * Must be set before the customer is added for the result to go to the appointment.
     */
    public void setDoctorEvent(DoctorEventHelperDTO doctorEvent)
    {
        this.doctorEvent = doctorEvent;
    }
}
