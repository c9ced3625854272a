/*
 * Adds nothing to RegistrationCountryView; it is only a separate type for social-link routing.
 */
package com.fenmetor.livia.view.registration;

public interface SocialLinkRouter extends RegistrationCountryView {

}
