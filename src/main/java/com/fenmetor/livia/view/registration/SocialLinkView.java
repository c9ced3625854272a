/*
 * Extends the country-selection registration view so it can show a social network link and be
 * handed a GoogleApiClient.
 */
package com.fenmetor.livia.view.registration;

import com.google.android.gms.common.api.GoogleApiClient;
import com.fenmetor.livia.model.SocialNetworkLinkDTO;

public interface SocialLinkView extends RegistrationCountryView{

    void showSocialLink(SocialNetworkLinkDTO socialNetworkLinkDTO);

    void connectGoogleClient(GoogleApiClient googleApiClient);

}
