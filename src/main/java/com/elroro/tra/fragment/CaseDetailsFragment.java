/*
 * Shows the details of one case. onViewCreated reads a CaseDetailsParserModel from the fragment
 * arguments, puts its type in the toolbar label and passes its request type and id to callService.
 * callService fetches a CaseDetails record asynchronously through an Api built on
 * RetrofitInstance's CRM server instance. On success the body is stored in mModel and the request
 * type picks one of four init methods. Each init method gets a detail layout from addView2 into
 * dynamicContent, finds its TextViews, copies each non-null model value into them with the Arabic
 * or English label chosen by isArabic(), and then makes the view visible.
 */
package com.elroro.tra.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elroro.tra.R;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.output.services.CaseDetails;
import com.elroro.tra.api.model.output.services.CaseDetailsParserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The three bound views must all exist in the fragment layout, because the binding looks each one
 * up as required. dynamicContent is the container that every init method passes to addView2, and
 * lable_ receives the case type.
 */
public class CaseDetailsFragment extends  BaseFragment{
    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;
    @BindView(R.id.toolbar_label)
    TextView lable;
    @BindView(R.id.toolbar_label_)
    TextView lable_;
    /**
     * The layout returned here must contain dynamic_content, toolbar_label and toolbar_label_, or
     * binding the fields fails.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_casedetails;
    }
    @Override
    public boolean onHandleActionBarBackPressed() {
        return true;
    }
    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must hold a CaseDetailsParserModel under the key "CaseDetailsParserModel".
        // The cast and the following getter calls depend on it being present.
        Bundle bundle = getArguments();
        CaseDetailsParserModel model = (CaseDetailsParserModel) bundle.getSerializable("CaseDetailsParserModel");
        lable_.setText(model.getType()); ;
        // The request type is sent to the service and is also captured by the callback to choose
        // the layout, so it has to be one of the four strings in that switch for anything to be
        // shown.
        callService(model.getRequestType(), model.getRequestId());

    }
    /**
     * There is no info screen for case details, so this override does nothing.
     */
    @Override
    protected void gotoInfoScreen() {

    }


    /**
     * A new Api proxy is built on every call and the request is enqueued, so the result arrives
     * later in the callback rather than being returned from this method.
     */
    private void callService(String requestType,String requsetId){
        Api mCrmServer = RetrofitInstance.getInstance_CRMServer().create(Api.class);
        Call<CaseDetails> call = mCrmServer.getCaseDetails(requestType,requsetId);
        call.enqueue(new Callback<CaseDetails>() {
            @Override
            public void onResponse(Call<CaseDetails> call, Response<CaseDetails> response) {
                // The response arrives asynchronously and may come after the fragment has left its
                // activity. Returning early here keeps the method from adding views or reading the
                // activity once isAdded() is false.
                if (!isAdded())
                    return;

                // A 2xx response with a body is stored in mModel before the switch, because every
                // init method reads mModel. A 2xx response with an empty body goes to
                // handleResponse instead.
                if(response.isSuccessful()){
                    mModel = response.body();
                    if(mModel != null) {
                        // A request type that matches none of the four cases adds nothing to
                        // dynamicContent. Example: "getInquiry" selects initInquiry and the
                        // inquiry layout, and "getServiceProvider" selects the dispute layout.
                        switch (requestType)
                        {
                            case "getServiceProvider":
                                initDispute();
                                break;
                            case "getInquiry":
                                initInquiry();
                                break;
                            case "getTRAComplain":
                                initTraComplaintDetails();
                                break;
                            case "getSuggestion":
                                initSuggestion();
                                break;
                        }

                    }else
                        handleResponse(response);
                }else {
                    // For a non-2xx status, a 401 first calls handleUnAuthUser(true).
                    // handleResponse then runs for every failed status, 401 included.
                    if (response.code() == 401)
                        handleUnAuthUser(true);
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<CaseDetails> call, Throwable t) {
                    // A transport or conversion failure reaches handleResponse with null, so that
                    // method has to accept a missing response. Nothing is done once the fragment
                    // is detached.
                    if (isAdded()){
                        handleResponse(null);
                }
            }
        });
    }



    /**
     * Holds the latest case record from the service. It is written only in onResponse and read by
     * the four init methods, which assume it is non-null when they run.
     */
    CaseDetails mModel;
    /**
     * Fills the suggestion layout. Subject, details and ticket number are plain strings set
     * directly. Suggestion type, service, category, service channel, case channel and case origin
     * are lookups that show a localized label. A null field leaves the layout's own text in place.
     */
    private void initSuggestion(){
        View view = addView2(R.layout.view_suggestion_details, dynamicContent);
        TextView tvsubject , tv_details , tvSuggestionType , tvService , tvServiceCategory, tvServiceChannel, tvticketnumber, tvCaseChannel, tv_caseorigin, tv_attachment;
        tvsubject = (TextView) view.findViewById(R.id.tvsubject);
        tv_details = (TextView) view.findViewById(R.id.tv_details);
        tvSuggestionType = (TextView) view.findViewById(R.id.tvSuggestionType);
        tvService = (TextView) view.findViewById(R.id.tvService);
        tvServiceCategory = (TextView) view.findViewById(R.id.tvServiceCategory);
        tvServiceChannel = (TextView) view.findViewById(R.id.tvServiceChannel);
        tvticketnumber = (TextView) view.findViewById(R.id.tvticketnumber);
        tvCaseChannel = (TextView) view.findViewById(R.id.tvCaseChannel);
        tv_caseorigin = (TextView) view.findViewById(R.id.tv_caseorigin);
        tv_attachment = (TextView) view.findViewById(R.id.tv_attachment);
        if (mModel.getCaseSubject() != null)
            tvsubject.setText(mModel.getCaseSubject());
        if(mModel.getDetails() != null)
            tv_details.setText(mModel.getDetails());
        // Example: when isArabic() is true and a suggestion type is present, its Arabic label is
        // shown; when isArabic() is false, its English label is shown.
        if(mModel.getSuggestionType() != null)
            tvSuggestionType.setText(isArabic() ? mModel.getSuggestionType().getArabicLabel() : mModel.getSuggestionType().getEnglishLabel());
        if (mModel.getService() != null)
            tvService.setText(isArabic() ? mModel.getService().getArabicLabel() : mModel.getService().getEnglishLabel());
        if (mModel.getServicecategory() != null)
            tvServiceCategory.setText(isArabic() ? mModel.getServicecategory().getArabicLabel() : mModel.getServicecategory().getEnglishLabel());
        if (mModel.getServiceChannel() != null)
            tvServiceChannel.setText(isArabic() ? mModel.getServiceChannel().getArabicLabel() : mModel.getServiceChannel().getEnglishLabel());
        if (mModel.getTicketNumber() != null)
            tvticketnumber.setText(mModel.getTicketNumber());
        if (mModel.getCaseChannle() != null)
            tvCaseChannel.setText(isArabic() ? mModel.getCaseChannle().getArabicLabel() : mModel.getCaseChannle().getEnglishLabel());
        if (mModel.getCaseOriginCode() != null)
            tv_caseorigin.setText(isArabic() ? mModel.getCaseOriginCode().getArabicLabel() : mModel.getCaseOriginCode().getEnglishLabel());
        // getAttachments() is null-checked before its length is read; unlike the other init
        // methods, a missing or empty array leaves the layout text instead of "-".
        if (mModel.getAttachments() != null && mModel.getAttachments().length>0)
            tv_attachment.setText(mModel.getAttachments()[0].getFileName());

        // The view is made visible only after every field has been filled.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Follows the same pattern as initSuggestion, with the inquiry type in place of the suggestion
     * type and without a service channel. Here a missing or empty attachment array shows "-".
     */
    private void initInquiry(){
        View view = addView2(R.layout.view_inquiry_details, dynamicContent);
        TextView tvsubject , tv_details , tvInquiryType , tvService , tvServiceCategory, tvticketnumber, tvCaseChannel, tv_caseorigin, tv_attachment;
        tvsubject = (TextView) view.findViewById(R.id.tvsubject);
        tv_details = (TextView) view.findViewById(R.id.tv_details);
        tvInquiryType = (TextView) view.findViewById(R.id.tvInquiryType);
        tvService = (TextView) view.findViewById(R.id.tvService);
        tvServiceCategory = (TextView) view.findViewById(R.id.tvServiceCategory);
        tvticketnumber = (TextView) view.findViewById(R.id.tvticketnumber);
        tvCaseChannel = (TextView) view.findViewById(R.id.tvCaseChannel);
        tv_caseorigin = (TextView) view.findViewById(R.id.tv_caseorigin);
        tv_attachment = (TextView) view.findViewById(R.id.tv_attachment);
        if (mModel.getCaseSubject() != null)
            tvsubject.setText(mModel.getCaseSubject());
        if(mModel.getDetails() != null)
            tv_details.setText(mModel.getDetails());
        if(mModel.getInquiryType() != null)
            tvInquiryType.setText(isArabic() ? mModel.getInquiryType().getArabicLabel() : mModel.getInquiryType().getEnglishLabel());
        if (mModel.getService() != null)
            tvService.setText(isArabic() ? mModel.getService().getArabicLabel() : mModel.getService().getEnglishLabel());
        if (mModel.getServicecategory() != null)
            tvServiceCategory.setText(isArabic() ? mModel.getServicecategory().getArabicLabel() : mModel.getServicecategory().getEnglishLabel());
        if (mModel.getTicketNumber() != null)
            tvticketnumber.setText(mModel.getTicketNumber());
        if (mModel.getCaseChannle() != null)
            tvCaseChannel.setText(isArabic() ? mModel.getCaseChannle().getArabicLabel() : mModel.getCaseChannle().getEnglishLabel());
        if (mModel.getCaseOriginCode() != null)
            tv_caseorigin.setText(isArabic() ? mModel.getCaseOriginCode().getArabicLabel() : mModel.getCaseOriginCode().getEnglishLabel());
        // Only the first attachment's file name is shown. With two attachments, the second one
        // does not appear.
        if (mModel.getAttachments() != null && mModel.getAttachments().length>0)
            tv_attachment.setText(mModel.getAttachments()[0].getFileName());
        else
            tv_attachment.setText("-");
        view.setVisibility(View.VISIBLE);
    }
    /**
     * Fills the dispute layout that is used for the getServiceProvider request type. Besides
     * subject, details and ticket number, it shows the service provider, the applicant origin in
     * the report-for field, two answer lookups, the reference number, the dispute category and its
     * sub-category. Both attachment fields fall back to "-".
     */
    private void initDispute(){
        View view = addView2(R.layout.view_dispute_details, dynamicContent);
        TextView tvsubject , tv_details , tvServiceProvider , tvReportFor , tvDidYouSubmitComplaint, tvDoYouHaveRefNo, tvReferenceNumber, tvComplaintType, tvticketnumber, tvCaseChannel, tv_caseorigin, tv_attachment, tvComplaintAbout, tvIdCopy;
        tvsubject = (TextView) view.findViewById(R.id.tvsubject);
        tv_details = (TextView) view.findViewById(R.id.tv_details);
        tvServiceProvider = (TextView) view.findViewById(R.id.tvServiceProvider);
        tvReportFor = (TextView) view.findViewById(R.id.tvReportFor);
        tvDidYouSubmitComplaint = (TextView) view.findViewById(R.id.tvDidYouSubmitComplaint);
        tvDoYouHaveRefNo = (TextView) view.findViewById(R.id.tvDoYouHaveRefNo);
        tvReferenceNumber = (TextView) view.findViewById(R.id.tvReferenceNumber);
        tvComplaintType = (TextView) view.findViewById(R.id.tvComplaintType);
        tvticketnumber = (TextView) view.findViewById(R.id.tvticketnumber);
        tvCaseChannel = (TextView) view.findViewById(R.id.tvCaseChannel);
        tv_caseorigin = (TextView) view.findViewById(R.id.tv_caseorigin);
        tv_attachment = (TextView) view.findViewById(R.id.tv_attachment);
        tvComplaintAbout = (TextView) view.findViewById(R.id.tvComplaintAbout);
        tvIdCopy = (TextView) view.findViewById(R.id.tvIdCopy);
        if (mModel.getCaseSubject() != null)
            tvsubject.setText(mModel.getCaseSubject());
        if(mModel.getDetails() != null)
            tv_details.setText(mModel.getDetails());
        if(mModel.getServiceProvider() != null)
            tvServiceProvider.setText(isArabic() ? mModel.getServiceProvider().getArabicLabel() : mModel.getServiceProvider().getEnglishLabel());
        if (mModel.getDisputeApplicantOrigin() != null)
            tvReportFor.setText(isArabic() ? mModel.getDisputeApplicantOrigin().getArabicLabel() : mModel.getDisputeApplicantOrigin().getEnglishLabel());
        if (mModel.getDidYouSubmitaComplainttotheServiceProvide() != null)
            tvDidYouSubmitComplaint.setText(isArabic() ? mModel.getDidYouSubmitaComplainttotheServiceProvide().getArabicLabel() : mModel.getDidYouSubmitaComplainttotheServiceProvide().getEnglishLabel());
        if (mModel.getDoYouHaveaReferenceNumber() != null)
            tvDoYouHaveRefNo.setText(isArabic() ? mModel.getDoYouHaveaReferenceNumber().getArabicLabel() : mModel.getDoYouHaveaReferenceNumber().getEnglishLabel());
        // The reference number is a plain string, so it is set without choosing a label.
        if (mModel.getReferenceNumber() != null)
            tvReferenceNumber.setText(mModel.getReferenceNumber());
        // The text comes from the dispute sub-category and is set only when that is present;
        // any other exception from the lookup leaves the field empty.
        if (mModel.getDisputeSubServiceCategory() != null)
            try {
                tvComplaintType.setText(isArabic() ? mModel.getDisputeSubServiceCategory().getArabicLabel() : mModel.getDisputeSubServiceCategory().getEnglishLabel());
            }catch (Exception e){
                tvComplaintType.setText("");
            }
        if (mModel.getTicketNumber() != null)
            tvticketnumber.setText(mModel.getTicketNumber());
        if (mModel.getCaseChannle() != null)
            tvCaseChannel.setText(isArabic() ? mModel.getCaseChannle().getArabicLabel() : mModel.getCaseChannle().getEnglishLabel());
        if (mModel.getCaseOriginCode() != null)
            tv_caseorigin.setText(isArabic() ? mModel.getCaseOriginCode().getArabicLabel() : mModel.getCaseOriginCode().getEnglishLabel());
        ;
        // tvComplaintAbout shows the parent dispute category, while tvComplaintType above shows
        // its sub-category.
        if (mModel.getDisputeServiceCategory() != null)
            tvComplaintAbout.setText(isArabic() ? mModel.getDisputeServiceCategory().getArabicLabel() : mModel.getDisputeServiceCategory().getEnglishLabel());
        // As with the general attachments below, this array is null-checked before its length is
        // read.
        if (mModel.getDisputeIDAttachment() != null && mModel.getDisputeIDAttachment().length>0)
            tvIdCopy.setText(mModel.getDisputeIDAttachment()[0].getFileName());
        else
            tvIdCopy.setText("-");
        if (mModel.getAttachments() != null && mModel.getAttachments().length>0)
            tv_attachment.setText(mModel.getAttachments()[0].getFileName());
        else
            tv_attachment.setText("-");
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the layout for the getTRAComplain request type. tvservices shows the service provider
     * label rather than getService(), and tvothercomplainttype takes a plain string instead of a
     * localized lookup.
     */
    private void initTraComplaintDetails(){
        View view = addView2(R.layout.view_tra_complaint_details, dynamicContent);
        TextView tvsubject , tvcomplainttype , tvservices , tvservicecategory , tvticketnumber , tvservicechannel , tvemployeedepartment , tvothercomplainttype, tvCaseChannel, tv_caseorigin, tv_details, tv_attachment;
        tvsubject = (TextView) view.findViewById(R.id.tvsubject);
        tvcomplainttype = (TextView) view.findViewById(R.id.tvcomplainttype);
        tvservices = (TextView) view.findViewById(R.id.tvservices);
        tvservicecategory = (TextView) view.findViewById(R.id.tvservicecategory);
        tvticketnumber = (TextView) view.findViewById(R.id.tvticketnumber);
        tvservicechannel = (TextView) view.findViewById(R.id.tvservicechannel);
        tvemployeedepartment = (TextView) view.findViewById(R.id.tvemployeedepartment);
        tvothercomplainttype = (TextView) view.findViewById(R.id.tvothercomplainttype);
        tvCaseChannel = (TextView) view.findViewById(R.id.tvCaseChannel);
        tv_caseorigin = (TextView) view.findViewById(R.id.tv_caseorigin);
        tv_details = (TextView) view.findViewById(R.id.tv_details);
        tv_attachment = (TextView) view.findViewById(R.id.tv_attachment);
        if (mModel.getCaseSubject() != null)
            tvsubject.setText(mModel.getCaseSubject());
        if (mModel.getComplaintType() != null)
            tvcomplainttype.setText(isArabic() ? mModel.getComplaintType().getArabicLabel() : mModel.getComplaintType().getEnglishLabel());
        if (mModel.getServiceProvider() != null)
            tvservices.setText(isArabic() ? mModel.getServiceProvider().getArabicLabel() : mModel.getServiceProvider().getEnglishLabel());
        if (mModel.getServicecategory() != null)
            tvservicecategory.setText(isArabic() ? mModel.getServicecategory().getArabicLabel() : mModel.getServicecategory().getEnglishLabel());
        if (mModel.getTicketNumber() != null)
            tvticketnumber.setText(mModel.getTicketNumber());
        if (mModel.getServiceChannel() != null)
            tvservicechannel.setText(isArabic() ? mModel.getServiceChannel().getArabicLabel() : mModel.getServiceChannel().getEnglishLabel());
        if (mModel.getEmployeeDepartment() != null)
            tvemployeedepartment.setText(isArabic() ? mModel.getEmployeeDepartment().getArabicLabel() : mModel.getEmployeeDepartment().getEnglishLabel());
        if (mModel.getOtherComplaintType() != null)
            tvothercomplainttype.setText(mModel.getOtherComplaintType());
        if (mModel.getCaseChannle() != null)
            tvCaseChannel.setText(isArabic() ? mModel.getCaseChannle().getArabicLabel() : mModel.getCaseChannle().getEnglishLabel());
        if (mModel.getCaseOriginCode() != null)
            tv_caseorigin.setText(isArabic() ? mModel.getCaseOriginCode().getArabicLabel() : mModel.getCaseOriginCode().getEnglishLabel());
        if (mModel.getDetails() != null)
            tv_details.setText(mModel.getDetails());
        if (mModel.getAttachments() != null && mModel.getAttachments().length>0)
            tv_attachment.setText(mModel.getAttachments()[0].getFileName());
        else
            tv_attachment.setText("-");
        // As in the other init methods, the view is shown only after all the fields are set.
        view.setVisibility(View.VISIBLE);
    }
}
