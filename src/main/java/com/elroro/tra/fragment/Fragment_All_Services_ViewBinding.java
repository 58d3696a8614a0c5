/*
 * Wires the fourteen service tiles of the all-services screen to click handlers on the fragment.
 * The constructor finds each tile in the inflated view by resource id, keeps a reference to it,
 * and attaches a DebouncingOnClickListener that forwards the click to one method on target. unbind
 * later removes every listener, drops the references and then releases the parent binding. The
 * constructor must run once against a view that contains all fourteen ids, and unbind may run only
 * once after it.
 */
package com.elroro.tra.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elroro.tra.R;

public class Fragment_All_Services_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment whose handler methods receive the clicks; unbind sets it to null, and a null
   * value marks this binding as already released.
   */
  private Fragment_All_Services target;

  /**
   * Each View field below holds one tile so that unbind can remove its listener later; none of
   * them is assigned to a field on the fragment.
   */
  private View complaintAboutTraView;

  private View queueSysView;

  private View suggestionView;

  private View domainChkView;

  private View ifsaProgramMakingView;

  private View unblockSmsSpamView;

  private View reportSmsSpamView;

  private View unlockWebsiteView;

  private View customClearanceView;

  private View renweCertServProviderView;

  private View certServProviderView;

  private View renewForeignCertServProviderView;

  private View foreignCertServProviderView;

  private View noObjOnPracView;

  public Fragment_All_Services_ViewBinding(final Fragment_All_Services target, View source) {
    // The parent binding runs first, so whatever it binds is in place before these tiles are
    // wired.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // handler method in that error. The debouncing listener ignores repeat clicks that arrive
    // before the main thread re-enables it, so a quick double tap runs the handler once.
    view = Utils.findRequiredView(source, R.id.serv_complaint_about_tra, "method 'onComplaintTRAClick'");
    complaintAboutTraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplaintTRAClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serv_queue_sys, "method 'onQueueClick'");
    queueSysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQueueClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serv_suggestion, "method 'onSuggestionClick'");
    suggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuggestionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serv_domain_chk, "method 'onDomainClick'");
    domainChkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDomainClick(p0);
      }
    });
    // The tile with id serv_ifsa_program_making is routed to onDisputeClick, so a change on either
    // side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.serv_ifsa_program_making, "method 'onDisputeClick'");
    ifsaProgramMakingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisputeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serv_unblock_sms_spam, "method 'onUnBlockSMSSpamClick'");
    unblockSmsSpamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnBlockSMSSpamClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serv_report_sms_spam, "method 'onReportSMSSpamClick'");
    reportSmsSpamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportSMSSpamClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serv_unlock_website, "method 'onUnblockWebsiteClick'");
    unlockWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnblockWebsiteClick(p0);
      }
    });
    // From here on the handlers take no argument, so the clicked view p0 is dropped. The eight
    // handlers above receive it.
    view = Utils.findRequiredView(source, R.id.serv_custom_clearance, "method 'onCustomClick'");
    customClearanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.serv_renwe_cert_serv_provider, "method 'onCertProviderRenewClick'");
    renweCertServProviderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertProviderRenewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.serv_cert_serv_provider, "method 'onCertProviderClick'");
    certServProviderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertProviderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.serv_renew_foreign_cert_serv_provider, "method 'onForeignRenewClick'");
    renewForeignCertServProviderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForeignRenewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.serv_foreign_cert_serv_provider, "method 'onForeignClick'");
    foreignCertServProviderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForeignClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.serv_no_obj_on_prac, "method 'onNoObjectionClick'");
    noObjOnPracView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoObjectionClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so each constructor call must be matched
    // by at most one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the check above fail on any later call.
    target = null;

    // Each anonymous listener holds the final target parameter, so removing it cuts the path from
    // the tile back to the fragment.
    complaintAboutTraView.setOnClickListener(null);
    complaintAboutTraView = null;
    queueSysView.setOnClickListener(null);
    queueSysView = null;
    suggestionView.setOnClickListener(null);
    suggestionView = null;
    domainChkView.setOnClickListener(null);
    domainChkView = null;
    ifsaProgramMakingView.setOnClickListener(null);
    ifsaProgramMakingView = null;
    unblockSmsSpamView.setOnClickListener(null);
    unblockSmsSpamView = null;
    reportSmsSpamView.setOnClickListener(null);
    reportSmsSpamView = null;
    unlockWebsiteView.setOnClickListener(null);
    unlockWebsiteView = null;
    customClearanceView.setOnClickListener(null);
    customClearanceView = null;
    renweCertServProviderView.setOnClickListener(null);
    renweCertServProviderView = null;
    certServProviderView.setOnClickListener(null);
    certServProviderView = null;
    renewForeignCertServProviderView.setOnClickListener(null);
    renewForeignCertServProviderView = null;
    foreignCertServProviderView.setOnClickListener(null);
    foreignCertServProviderView = null;
    noObjOnPracView.setOnClickListener(null);
    noObjOnPracView = null;

    // The parent binding is released last, after this class's own tiles, which reverses the order
    // used in the constructor.
    super.unbind();
  }
}
