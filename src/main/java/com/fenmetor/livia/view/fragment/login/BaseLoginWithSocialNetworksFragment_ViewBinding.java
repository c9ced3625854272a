/*
 * Attaches the social login fragment's views and click handling after the parent binding has run.
 * It looks up the three SDK buttons and five custom buttons by id, plus four row layouts, failing
 * if any is missing from the layout, and gives each custom button and row a debouncing listener
 * that calls the matching click method on the fragment. Unbind reverses this: it clears the
 * fragment fields, detaches every listener it set, drops the kept views, and finally lets the
 * parent clear its own bindings.
 */
package com.fenmetor.livia.view.fragment.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragment_ViewBinding;

public class BaseLoginWithSocialNetworksFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields; nulled on the first unbind, which makes a
   * second call throw.
   */
  private BaseLoginWithSocialNetworksFragment target;

  private View custFacebookView;

  private View custTwitterView;

  private View custGoogleView;

  private View custLinkedInView;

  private View custTruecallerView;

  /**
   * The row views have no field on the fragment and are held only here, so their listeners can be
   * removed on unbind.
   */
  private View fbRowView;

  private View twitterRowView;

  private View googleRowView;

  private View linkedInRowView;

  public BaseLoginWithSocialNetworksFragment_ViewBinding(
      final BaseLoginWithSocialNetworksFragment target, View source) {
    // The parent binding runs first, so fields it binds are set before this binding's own.
    super(target, source);

    this.target = target;

    target.mBtnFacebook = Utils.findRequiredViewAsType(source, R.id.facebook_sign_in_button, "field 'mBtnFacebook'", LoginButton.class);
    target.mBtnTwitter = Utils.findRequiredViewAsType(source, R.id.twitter_login_button, "field 'mBtnTwitter'", TwitterLoginButton.class);
    target.mBtnGoogle = Utils.findRequiredViewAsType(source, R.id.google_plussign_in_button, "field 'mBtnGoogle'", SignInButton.class);
    // Reused for each lookup; each custom button is stored both on the fragment and in this
    // binding's own field, which unbind needs once the fragment's field has been cleared.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cust_facebook, "field 'mCustBtnFacebook' and method 'imitFacebookClick'");
    target.mCustBtnFacebook = view;
    custFacebookView = view;
    // The listener captures the final target, so clicks reach the fragment passed to the
    // constructor regardless of this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imitFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cust_twitter, "field 'mCustBtnTwitter' and method 'imitTwitterClick'");
    target.mCustBtnTwitter = view;
    custTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imitTwitterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cust_google, "field 'mCustBtnGoogle' and method 'imitGoogleClick'");
    target.mCustBtnGoogle = view;
    custGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imitGoogleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cust_linkedin, "field 'mCustBtnLinkedIn' and method 'imitLinedInClick'");
    target.mCustBtnLinkedIn = view;
    custLinkedInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imitLinedInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cust_truecaller, "field 'mCustBtnTruecaller' and method 'imitTruecallerClick'");
    target.mCustBtnTruecaller = view;
    custTruecallerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imitTruecallerClick();
      }
    });
    // The Facebook row and button share imitFacebookClick, as the Twitter, Google and LinkedIn
    // rows share their buttons' methods; Truecaller has no row.
    view = Utils.findRequiredView(source, R.id.rl_fb, "method 'imitFacebookClick'");
    fbRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imitFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_twitter, "method 'imitTwitterClick'");
    twitterRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imitTwitterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_google, "method 'imitGoogleClick'");
    googleRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imitGoogleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_linkdlin, "method 'imitLinedInClick'");
    linkedInRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imitLinedInClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseLoginWithSocialNetworksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnFacebook = null;
    target.mBtnTwitter = null;
    target.mBtnGoogle = null;
    target.mCustBtnFacebook = null;
    target.mCustBtnTwitter = null;
    target.mCustBtnGoogle = null;
    target.mCustBtnLinkedIn = null;
    target.mCustBtnTruecaller = null;

    // Listeners are removed so the views stop holding listeners that reference the fragment.
    custFacebookView.setOnClickListener(null);
    custFacebookView = null;
    custTwitterView.setOnClickListener(null);
    custTwitterView = null;
    custGoogleView.setOnClickListener(null);
    custGoogleView = null;
    custLinkedInView.setOnClickListener(null);
    custLinkedInView = null;
    custTruecallerView.setOnClickListener(null);
    custTruecallerView = null;
    fbRowView.setOnClickListener(null);
    fbRowView = null;
    twitterRowView.setOnClickListener(null);
    twitterRowView = null;
    googleRowView.setOnClickListener(null);
    googleRowView = null;
    linkedInRowView.setOnClickListener(null);
    linkedInRowView = null;

    // The parent unbinds last, after this binding's own fields and listeners are cleared.
    super.unbind();
  }
}
