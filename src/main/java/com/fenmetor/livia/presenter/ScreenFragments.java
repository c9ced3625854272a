/*
 * Static helpers that choose and build the fragment to open for a clinic, a customer, a calendar
 * day, an order review or a doctor event. The choice depends on the clinic's editable type, or on
 * the event's id, type and status. Each helper returns null when the fragment manager or a
 * required argument is missing. createNoInsuranceFragment and createNoFragment return null
 * whatever they are given, so callers must handle a null result from any helper.
 */
package com.fenmetor.livia.presenter;

import androidx.fragment.app.FragmentManager;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.view.fragment.CreateNewClinicFragment;
import com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragment;
import com.fenmetor.livia.view.fragment.MyClinicViewPagerFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;
import com.fenmetor.livia.view.fragment.OrderReviewFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeEventFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeReminderFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerAccountFragment;

public abstract class ScreenFragments {

    public static BaseFragment createClinicFragment(FragmentManager fragmentManager,
                                                    ClinicSmall clinic, Long doctorId, Long customerId, DoctorEvent event) {
        BaseFragment fragment = null;
        if (fragmentManager != null && clinic != null) {
            if (clinic.clinicEditableType() != null) {
                // Clinics where the doctor works open the pager fragment, whether the clinic is
                // the doctor's own or not. A clinic that is the doctor's own but where the doctor
                // does not work opens CreateNewClinicFragment with the clinic id. Any other type
                // opens the info fragment.
                switch (clinic.clinicEditableType()) {
                    case IS_MY_AND_I_WORK_IN:
                    case NOT_MY_AND_I_WORK_IN:
                        fragment = MyClinicViewPagerFragment.createInstance(fragmentManager, clinic, customerId);
                        break;
                    case IS_MY_AND_I_NOT_WORK_IN:
                        fragment = CreateNewClinicFragment.newInstance(fragmentManager, null, clinic.clinicId(), false, null, Boolean.FALSE);
                        break;
                    default:
                        // The card flags come from the event. isOnline equal to 1 sets online, and
                        // isInsurened equal to 1 sets cash; no-insurance is always the opposite of
                        // cash. For example, isOnline 1 with isInsurened null gives online true,
                        // cash false and no-insurance true.
                        if(event!=null) {
                            boolean isOnlineCard = event.isOnline()!= null && event.isOnline() == 1;
                            boolean isCashCard = event.isInsurened()!= null && event.isInsurened() == 1;
                            boolean isNoInsuranceCard = !isCashCard;
                            fragment = ClinicInfoFragment.newInstance(fragmentManager, clinic, null, false,
                                    isOnlineCard, isNoInsuranceCard, isCashCard, "", "");
                        }else {
                            fragment = ClinicInfoFragment.newInstance(fragmentManager, clinic, null, false,
                                    false, false, false, "", "");
                        }
                        break;
                }

            }else{
                // A clinic with no editable type opens the info fragment with every card flag
                // false.
                fragment = ClinicInfoFragment.newInstance(fragmentManager, clinic, null, false,
                        false, false, false, "", "");
            }
        }
        return fragment;
    }

    public static BaseFragment createCustomerFragment(FragmentManager fragmentManager,
                                                      Customer customer, Long doctorId,
                                                      RoutePreviewDTO dto) {
        BaseFragment fragment = null;
        // Only the fragment manager is checked; customer, doctorId and dto are passed on even when
        // null.
        if (fragmentManager != null) {
            fragment = CustomerAccountFragment.newInstance(fragmentManager, customer, doctorId, dto);
        }
        return fragment;
    }

    public static BaseFragment createNoInsuranceFragment(FragmentManager fragmentManager,
                                                         DoctorEventHelperDTO orderReviewDTO,
                                                         boolean isOnlineCard, boolean isNoInsuranceCard,
                                                         boolean isCashCard, CustomerInsurance insurance,
                                                         String serviceDescription, String serviceCost) {
        return null;
    }

    public static BaseFragment createCalendarFragment(FragmentManager fragmentManager, CalendarDay calendarDay, ClinicSmall clinic) {
        BaseFragment b = null;
        if (fragmentManager != null) {
            b = DoctorWorkCalendarFragment.newInstance(fragmentManager, calendarDay, clinic, null, null, 995);
        }
        return b;
    }

    public static BaseFragment createOrderReviewFragment(FragmentManager fragmentManager, OrderReviewDTO orderReviewDTO, Integer singleMode) {
        BaseFragment b = null;
        if (fragmentManager != null && orderReviewDTO != null) {
            b = OrderReviewFragment.getOrCreateFragment(fragmentManager, orderReviewDTO, singleMode);
        }
        return b;
    }

    public static BaseFragment createEventFragment(FragmentManager fragmentManager, DoctorEvent doctorEvent, Long doctorId) {
        BaseFragment b = null;
        // Events that have an id open the fragment for their type. Any type other than REMINDER or
        // APPOINTMENT falls through to the event fragment, and APPOINTMENT also passes 0.
        if (fragmentManager != null && doctorEvent != null && doctorEvent.id() != null && doctorEvent.eventType() != null) {
            switch (doctorEvent.eventType()) {
                case REMINDER:
                    b = ShowToEditDoctorEventTypeReminderFragment.newInstance(fragmentManager, doctorEvent);
                    break;
                case APPOINTMENT:
                    b = ShowToEditDoctorEventTypeAppointmentFragment.newInstance(fragmentManager, doctorEvent, 0);
                    break;
                case EVENT:
                default:
                    b = ShowToEditDoctorEventTypeEventFragment.newInstance(fragmentManager, doctorEvent);
                    break;
            }
        } else if (fragmentManager != null && doctorEvent != null && doctorEvent.eventType() != null &&
                doctorEvent.eventType() == DoctorEventType.EVENT && doctorEvent.eventTypeStatus() != null &&
                doctorEvent.eventTypeStatus() == DoctorEventTypeStatus.FREE) {
            DoctorEventHelperDTO eventHelperDTO = new DoctorEventHelperDTO();
            eventHelperDTO.setDoctorEvent(doctorEvent);
            eventHelperDTO.setDoctorId(doctorId);
            b = MyPatientsFragment.newInstance(fragmentManager, null, eventHelperDTO, null, false);
        }
        return b;
    }

    public static BaseFragment createNoFragment(FragmentManager fragmentManager, String url) {
        return null;
    }
}
