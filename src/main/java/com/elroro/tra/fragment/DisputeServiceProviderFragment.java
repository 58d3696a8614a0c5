/*
 * Collects a dispute against a telecom provider over five step views inflated into dynamicContent.
 * It posts the dispute to the CRM server's submitComplaintServiceProvider call, either as a draft
 * or as a final case. Next runs the current step's validator before showView moves on, and
 * showView keeps the StepView, percent bar, provider logo and next/submit buttons in line with the
 * step. Three spinners fill from server lookups. A draft passed in the arguments is applied in two
 * stages: prefillDraft sets the texts, switches and provider at once, and the spinner choices are
 * matched by id as each lookup arrives. Picked attachments and the ID copy are held in lists that
 * hitWebservice turns into the request.
 */
package com.elroro.tra.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.elroro.tra.Config;
import com.elroro.tra.R;
import com.elroro.tra.SaveAsDraftInterface;
import com.elroro.tra.activity.base.BaseActivity.ToastType;
import com.elroro.tra.api.Api;
import com.elroro.tra.api.RetrofitInstance;
import com.elroro.tra.api.model.input.Attachment;
import com.elroro.tra.api.model.input.ComplaintServiceProvider.IDCopy;
import com.elroro.tra.api.model.input.ComplaintServiceProvider.InputComplaintServiceProvider;
import com.elroro.tra.api.model.output.GetLookups.RespGetLookup;
import com.elroro.tra.api.model.output.GetLookups_Dep.DisputeSubServiceCategory;
import com.elroro.tra.api.model.output.GetLookups_Dep.RespGetLookupsDependantDispute;
import com.elroro.tra.api.model.output.services.CaseDetails;
import com.elroro.tra.api.model.output.suggestion.RespGenericCaseCreation;
import com.elroro.tra.utils.spinner.AwesomeSpinner;
import com.elroro.tra.utils.spinner.GenericClass;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signed-in dispute with a telecom provider: the guest form's steps without the OTP step, the
 * name and mobile taken from the profile, attachments and ID copy on the last step. A draft is
 * kept on the server (IsDraft) and comes back as a CaseDetails under EXTRA_SAVED_AS_DRAFT_DATA,
 * which prefills the form.
 */
public class DisputeServiceProviderFragment extends BaseFragment implements SaveAsDraftInterface {

    Toolbar toolbar;
    StepView mStepsView;
    FrameLayout dynamicContent;
    Button button_next, button_submit, button_save_as_draft;
    TextView label_service_provider;
    RelativeLayout title;
    ImageView logo;
    ProgressBar serviceProgressBar;
    AppCompatTextView progressPercents;

    /**
     * Name and mobile are filled from the profile in onResume and made read-only. The other fields
     * are typed by the user or prefilled from a draft.
     */
    private EditText edtName, edtMobile, edt_subject, edtRefno, edtAccountNum, edtDetails;
    private AwesomeSpinner sp_complaint_about, sp_report_for, sp_complaint_type;
    private RadioGroup switchComplaintToServiceProvider, switchHasReferenceNum;
    private final List<View> views = new ArrayList<>();
    /**
     * Images from camera or gallery replace chosenImages, while picked documents are added to
     * chosenFiles. Both lists are sent as attachments; the ID copy list is sent separately.
     */
    private List<ChosenImage> chosenImages = new ArrayList<>();
    private List<ChosenFile> chosenFiles = new ArrayList<>();
    private List<ChosenImage> chosenImageIdCopy = new ArrayList<>();
    /**
     * Whether the scan/gallery/document panel is open; each tap on the attachment frame, icon or
     * text flips it.
     */
    private boolean isAttachmentLayoutVisible = false;

    /**
     * The saved draft to prefill, or null for a new dispute.
     */
    private CaseDetails draft;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        callLoginIfRequired();
        // Registers this fragment as the base's draft handler; onSaveAsDraftClicked then sends the
        // form with isDraft true.
        saveAsDraftInterface = this;
    }

    @Override
    void loadIntentExtras() {
        // prefillDraft and the spinner callbacks in onViewCreated read draft, so it must be loaded
        // before the view is built. When there are no arguments, draft stays null and the form
        // starts empty.
        if (getArguments() != null)
            draft = (CaseDetails) getArguments().getSerializable(EXTRA_SAVED_AS_DRAFT_DATA);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refilled on every resume, so the profile name and number always replace whatever the
        // fields held. The fields are disabled, so only this code writes them.
        if (isArabic()) {
            edtName.setText(getStringFromPref(Config.SP.FIRST_NAME_AR) + " " + getStringFromPref(Config.SP.LAST_NAME_AR));
        } else {
            edtName.setText(getStringFromPref(Config.SP.FIRST_NAME_ENG) + " " + getStringFromPref(Config.SP.LAST_NAME_ENG));
        }
        edtMobile.setText(getFormattedPhoneNumberIfPossible());
    }

    /**
     * Steps in views order: 0 name, mobile and subject; 1 provider, complaint about and report
     * for; 2 complaint to the provider and reference number; 3 complaint type, account number and
     * details; 4 attachments and ID copy, with submit.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        views.clear();

        View step1 = addView2(R.layout.dispute_service_provider_step1, dynamicContent);
        edtName = step1.findViewById(R.id.edt_name);
        edtMobile = step1.findViewById(R.id.edt_mobile);
        edt_subject = step1.findViewById(R.id.edt_subject);
        // Name and mobile are disabled for input; validateStep1 still checks the mobile text,
        // which comes from the profile.
        List<EditText> readOnly = new ArrayList<>();
        readOnly.add(edtName);
        readOnly.add(edtMobile);
        setEditTextsDisabledEnabled(readOnly, false);
        views.add(step1);

        View step2 = addView2(R.layout.dispute_service_provider_step2, dynamicContent);
        telecomProviderWork(step2);
        sp_complaint_about = step2.findViewById(R.id.sp_complaint_about);
        sp_report_for = step2.findViewById(R.id.sp_report_for);
        // The lookups arrive later. The draft's category can only be selected in this callback,
        // because before it the spinner has no entries to match.
        getSpinnerValuesFromServer(this, sp_complaint_about, null, "DisputeServices", true, new SpinnerValueFetchListener() {
            @Override
            public void onSpinnerValueFetched() {
                if (draft != null && draft.getDisputeServiceCategory() != null)
                    selectById(sp_complaint_about, draft.getDisputeServiceCategory().getID());
            }

            @Override
            public void onSpinnerValueError(String message) {
            }
        });
        // Report for is matched against the draft's applicant origin value rather than an ID
        // field, using the same id comparison in selectById.
        getSpinnerValuesFromServer(this, sp_report_for, "DisputeApplicantOrigin", new SpinnerValueFetchListener() {
            @Override
            public void onSpinnerValueFetched() {
                if (draft != null && draft.getDisputeApplicantOrigin() != null)
                    selectById(sp_report_for, draft.getDisputeApplicantOrigin().getValue());
            }

            @Override
            public void onSpinnerValueError(String message) {
            }
        });
        views.add(step2);

        View step3 = addView2(R.layout.dispute_service_provider_step3, dynamicContent);
        switchComplaintToServiceProvider = step3.findViewById(R.id.switch_complaint_provider);
        switchHasReferenceNum = step3.findViewById(R.id.switch_ref_no);
        edtRefno = step3.findViewById(R.id.refno);
        LinearLayout referenceLayout = step3.findViewById(R.id.ll_reference);
        LinearLayout referenceSwitch = step3.findViewById(R.id.ll_reference_switch);
        // The reference switch shows only when a complaint was made to the provider, and the
        // reference field only when both answers are yes. For example, switching the first answer
        // to no hides both but leaves the reference answer as it was, which hasReferenceNumber
        // then ignores.
        switchComplaintToServiceProvider.setOnCheckedChangeListener((group, checkedId) -> {
            boolean yes = checkedId == R.id.rbtn_yes;
            referenceSwitch.setVisibility(yes ? View.VISIBLE : View.GONE);
            referenceLayout.setVisibility(yes && switchHasReferenceNum.getCheckedRadioButtonId() == R.id.rbtn_yes ? View.VISIBLE : View.GONE);
        });
        switchHasReferenceNum.setOnCheckedChangeListener((group, checkedId) ->
                referenceLayout.setVisibility(checkedId == R.id.rbtn_yes ? View.VISIBLE : View.GONE));
        views.add(step3);

        View step4 = addView2(R.layout.dispute_service_provider_step4, dynamicContent);
        sp_complaint_type = step4.findViewById(R.id.sp_complaint_type);
        edtAccountNum = step4.findViewById(R.id.account_num);
        edtDetails = step4.findViewById(R.id.edt_details);
        views.add(step4);

        View step5 = addView2(R.layout.dispute_service_provider_step5, dynamicContent);
        setAttachmentViews(step5);
        views.add(step5);

        // Prefilling runs after the step 3 listeners are set, so checking the draft's radio
        // buttons also updates the reference views' visibility.
        prefillDraft();
        // Alignment comes last because it touches EditTexts from steps 1, 3 and 4, which exist
        // only once every step is inflated.
        showView(0);
        setEditTextAlignments(isArabic() ? Gravity.RIGHT : Gravity.LEFT);
    }

    /**
     * Same pickers as the guest form: the attachment frame toggles the scan/gallery/document
     * panel, the ID copy frame opens the gallery; a picked list's icon turns into a clear button.
     */
    private void setAttachmentViews(View step5) {
        TextView tvAttachment = step5.findViewById(R.id.tv_attachment);
        ImageView ivAttachment = step5.findViewById(R.id.iv_attachment);
        ViewGroup revealAttachmentTypes = step5.findViewById(R.id.reveal_attachment_types);
        ImageChooser imageChooser = new ImageChooser() {
            @Override
            public void onImageChosen(List<ChosenImage> images) {
                // A null or empty pick changes nothing. Otherwise the new images replace any
                // earlier ones, and the text lists their names, each followed by a comma.
                if (images != null && images.size() > 0) {
                    chosenImages = images;
                    StringBuilder names = new StringBuilder();
                    for (ChosenImage image : images)
                        names.append(image.getDisplayName()).append(",");
                    tvAttachment.setText(names.toString());
                    ivAttachment.setImageResource(R.drawable.image_close_icon);
                    // While a pick is shown, the icon clears both images and documents. It is then
                    // rebound to tap the text, which toggles the panel again.
                    ivAttachment.setOnClickListener(v -> {
                        ivAttachment.setImageResource(R.drawable.attach_icon);
                        chosenImages.clear();
                        chosenFiles.clear();
                        tvAttachment.setText("");
                        ivAttachment.setOnClickListener(v1 -> tvAttachment.performClick());
                    });
                }
            }

            @Override
            public void onError(String message) {
                toast(message, ToastType.ERROR);
            }
        };
        step5.findViewById(R.id.scan).setOnClickListener(v -> pickImageFromCamera(imageChooser));
        step5.findViewById(R.id.gallery).setOnClickListener(v -> pickImageFromGallery(true, imageChooser));
        step5.findViewById(R.id.document).setOnClickListener(v -> pickFile(new FileChooser() {
            @Override
            public void onImageChosen(List<ChosenFile> files) {
                // Documents are added to earlier ones rather than replacing them, and their names
                // are appended to the same text.
                chosenFiles.addAll(files);
                for (ChosenFile file : files)
                    tvAttachment.append(file.getDisplayName() + ",");
            }

            @Override
            public void onError(String message) {
                toast(message, ToastType.ERROR);
            }
        }));
        // One listener is shared by the frame, icon and text, so any of them opens or closes the
        // panel.
        View.OnClickListener toggle = v -> {
            isAttachmentLayoutVisible = !isAttachmentLayoutVisible;
            revealAttachmentTypes.setVisibility(isAttachmentLayoutVisible ? View.VISIBLE : View.GONE);
        };
        step5.findViewById(R.id.fl_attachment).setOnClickListener(toggle);
        ivAttachment.setOnClickListener(toggle);
        tvAttachment.setOnClickListener(toggle);

        TextView tvIdCopy = step5.findViewById(R.id.tv_attachment_idcopy);
        ImageView ivIdCopy = step5.findViewById(R.id.iv_attachment_idcopy);
        // The ID copy text shows only the first picked image's name, but the whole picked list is
        // kept and sent.
        View.OnClickListener pickIdCopy = v -> pickImageFromGallery(false, new ImageChooser() {
            @Override
            public void onImageChosen(List<ChosenImage> images) {
                if (images != null && images.size() > 0) {
                    chosenImageIdCopy = images;
                    tvIdCopy.setText(images.get(0).getDisplayName());
                    ivIdCopy.setImageResource(R.drawable.image_close_icon);
                    ivIdCopy.setOnClickListener(v1 -> {
                        ivIdCopy.setImageResource(R.drawable.attach_icon);
                        chosenImageIdCopy.clear();
                        tvIdCopy.setText("");
                        ivIdCopy.setOnClickListener(v2 -> tvIdCopy.performClick());
                    });
                }
            }

            @Override
            public void onError(String message) {
                toast(message, ToastType.ERROR);
            }
        });
        step5.findViewById(R.id.fl_attachment_idcopy).setOnClickListener(pickIdCopy);
        tvIdCopy.setOnClickListener(pickIdCopy);
        ivIdCopy.setOnClickListener(pickIdCopy);
    }

    /**
     * Fills the texts, switches and provider from the draft; the spinners are matched by id once
     * their lookups arrive (complaint type when step 4 fills it).
     */
    private void prefillDraft() {
        // Without a draft the form keeps its empty fields.
        if (draft == null)
            return;
        edt_subject.setText(orEmpty(draft.getCaseSubject()));
        edtDetails.setText(orEmpty(draft.getDetails()));
        edtAccountNum.setText(orEmpty(draft.getAccountNumber()));
        edtRefno.setText(orEmpty(draft.getReferenceNumber()));
        // The provider code is turned back into a position; an unknown code selects the ETISALAT
        // position.
        if (draft.getServiceProvider() != null)
            setTelecomProvider(providerPosition(draft.getServiceProvider().getValue()));
        // Radio answers compare the draft's value string with the YES constant as text; any other
        // value checks no.
        if (draft.getDidYouSubmitaComplainttotheServiceProvide() != null)
            switchComplaintToServiceProvider.check(String.valueOf(DID_YOU_SUBMIT_SERVICE_YES).equals(draft.getDidYouSubmitaComplainttotheServiceProvide().getValue()) ? R.id.rbtn_yes : R.id.rbtn_no);
        if (draft.getDoYouHaveaReferenceNumber() != null)
            switchHasReferenceNum.check(String.valueOf(REFERENCE_SERVICE_YES).equals(draft.getDoYouHaveaReferenceNumber().getValue()) ? R.id.rbtn_yes : R.id.rbtn_no);
    }

    /**
     * CaseDetails marks an absent text with "-".
     */
    private static String orEmpty(String text) {
        // For example, null and "-" both become "", while "abc" is returned unchanged.
        return text == null || text.equals("-") ? "" : text;
    }

    /**
     * Selects the spinner entry whose id equals the given one; nothing changes when none does.
     */
    private void selectById(AwesomeSpinner spinner, String id) {
        // Items of the three lookup types are matched by getId; any other item type yields null
        // and never matches. The first matching entry is selected.
        Adapter adapter = spinner.getSpinner().getAdapter();
        if (id == null || adapter == null)
            return;
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            String itemId = item instanceof RespGetLookup ? ((RespGetLookup) item).getId()
                    : item instanceof RespGetLookupsDependantDispute ? ((RespGetLookupsDependantDispute) item).getId()
                    : item instanceof DisputeSubServiceCategory ? ((DisputeSubServiceCategory) item).getId() : null;
            if (id.equals(itemId)) {
                spinner.getSpinner().setSelection(i);
                return;
            }
        }
    }

    /**
     * Provider positions 0, 1, 2 (Etisalat, du, Virgin) are sent as the PROVIDER_SERVICE_ codes;
     * the website and SMS reports send the same codes.
     */
    static String providerCode(int position) {
        // Any position other than PROVIDER_DU or PROVIDER_VIRGIN, including -1 when nothing is
        // picked, falls to the ETISALAT code.
        switch (position) {
            case PROVIDER_DU:
                return String.valueOf(PROVIDER_SERVICE_DU);
            case PROVIDER_VIRGIN:
                return String.valueOf(PROVIDER_SERVICE_VIRGIN);
            default:
                return String.valueOf(PROVIDER_SERVICE_ETISALAT);
        }
    }

    /**
     * Inverse of providerCode: a null or unknown code gives PROVIDER_ETISALAT.
     */
    private static int providerPosition(String code) {
        if (String.valueOf(PROVIDER_SERVICE_DU).equals(code))
            return PROVIDER_DU;
        if (String.valueOf(PROVIDER_SERVICE_VIRGIN).equals(code))
            return PROVIDER_VIRGIN;
        return PROVIDER_ETISALAT;
    }

    private void setEditTextAlignments(int gravity) {
        edtName.setGravity(gravity);
        edtMobile.setGravity(gravity);
        edt_subject.setGravity(gravity);
        edtRefno.setGravity(gravity);
        edtAccountNum.setGravity(gravity);
        edtDetails.setGravity(gravity);
    }

    /**
     * Shows the step at position, moves the step view and the percent bar, and swaps next for
     * submit on the last step. Coming forward to step 3 refills the complaint types from the
     * chosen category.
     */
    void showView(int position) {
        // The step shown before this call, read first so that a forward move into step 3 can be
        // told from a backward one.
        int from = mStepsView.getCurrentStep();
        for (int i = 0; i < views.size(); i++)
            views.get(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        mStepsView.go(position, true);
        // Integer percent of steps passed. With five views, step 0 shows 0%, step 2 shows 40% and
        // the last step 80%, so the bar does not reach 100 here.
        int percent = position * 100 / views.size();
        serviceProgressBar.setProgress(percent);
        progressPercents.setText(percent + "%");
        label_service_provider.setVisibility(View.VISIBLE);
        // From step 2 on, the chosen provider's logo is shown, using getSelectedTelecom as an
        // image resource.
        logo.setVisibility(position >= 2 ? View.VISIBLE : View.GONE);
        if (position >= 2)
            logo.setImageResource(getSelectedTelecom());
        // Only the move from 2 to 3 rebuilds the complaint types, so going back from step 4 keeps
        // the chosen type. The complaint-about item is non-null here because validateStep2
        // required it before step 1 could move on.
        if (position == 3 && from == 2) {
            sp_complaint_type.setSpinnerHint(getString(R.string.choose));
            sp_complaint_type.setAdapter(new GenericClass(((RespGetLookupsDependantDispute) sp_complaint_about.getSelectedItem()).getDisputeSubServiceCategories()));
            // The draft's sub-category is selected 100 ms later, through a Handler on the current
            // thread, rather than straight after setAdapter.
            if (draft != null && draft.getDisputeSubServiceCategory() != null)
                new Handler().postDelayed(() -> selectById(sp_complaint_type, draft.getDisputeSubServiceCategory().getID()), 100);
        }
        // With five views the last index is 4, where submit replaces next.
        boolean last = position == views.size() - 1;
        button_submit.setVisibility(last ? View.VISIBLE : View.GONE);
        button_next.setVisibility(last ? View.GONE : View.VISIBLE);
    }

    public void ButtonGroup(View v) {
        switch (v.getId()) {
            case R.id.button_next:
                int step = mStepsView.getCurrentStep();
                // Each step from 0 to 3 has its own validator; a failing one shows a toast and the
                // step stays. Step 4 has no next button.
                if ((step == 0 && validateStep1()) || (step == 1 && validateStep2())
                        || (step == 2 && validateStep3()) || (step == 3 && validateStep4()))
                    showView(step + 1);
                break;
            case R.id.button_submit:
                // Submit always sends a final case with no further check; drafts go only through
                // onSaveAsDraftClicked.
                hitWebservice(false);
                break;
            case R.id.icon_search:
                openFragment(new Fragment_Search());
                break;
        }
    }

    private boolean validateStep1() {
        // Lengths are taken from the raw, untrimmed text; the mobile needs at least three
        // characters.
        if (edtMobile.getText().toString().length() < 3) {
            toast(getString(R.string.error_enter_number), ToastType.ERROR);
            return false;
        } else if (edt_subject.getText().toString().length() < 1) {
            toast(getString(R.string.required_subject), ToastType.ERROR);
            return false;
        }
        return true;
    }

    private boolean validateStep2() {
        // getSelectedTelecom returns -1 when no provider is chosen.
        if (getSelectedTelecom() == -1) {
            toast(getString(R.string.error_select_service_provider), ToastType.ERROR);
            return false;
        } else if (sp_complaint_about.getSelectedItem() == null) {
            toast(getString(R.string.valid_choose_complaint_about), ToastType.ERROR);
            return false;
        } else if (sp_report_for.getSelectedItem() == null) {
            toast(getString(R.string.valid_choose_report_for), ToastType.ERROR);
            return false;
        }
        return true;
    }

    private boolean validateStep3() {
        // The reference number is required only when both step 3 answers are yes.
        if (hasReferenceNumber() && edtRefno.getText().toString().length() < 1) {
            toast(getString(R.string.error_enter_reference_num), ToastType.ERROR);
            return false;
        }
        return true;
    }

    /**
     * Same account number rule as the guest form: 11 or 12 characters, a landline for complaint
     * about positions 0 to 2 and a mobile after that.
     */
    private boolean validateStep4() {
        String account = edtAccountNum.getText().toString();
        // For example, a 10-character account number fails before the phone check. An 11-character
        // one goes on to isValidPhoneNumber, whose second argument is true for complaint-about
        // positions above 2.
        if (sp_complaint_type.getSelectedItem() == null) {
            toast(getString(R.string.valid_choose_complaint), ToastType.ERROR);
            return false;
        } else if ((account.length() != 11 && account.length() != 12)
                || !isValidPhoneNumber(account, sp_complaint_about.getSelectedItemPosition() > 2)) {
            toast(getString(R.string.validation_invalid_phone), ToastType.ERROR);
            return false;
        } else if (edtDetails.getText().toString().length() < 1) {
            toast(getString(R.string.required_details), ToastType.ERROR);
            return false;
        }
        return true;
    }

    private boolean submittedToProvider() {
        return switchComplaintToServiceProvider.getCheckedRadioButtonId() == R.id.rbtn_yes;
    }

    private boolean hasReferenceNumber() {
        // A reference number counts only if a complaint was also made to the provider, whatever
        // the hidden second switch says.
        return submittedToProvider() && switchHasReferenceNum.getCheckedRadioButtonId() == R.id.rbtn_yes;
    }

    /**
     * Sends the form as it stands; isDraft true keeps it as a draft on the server and leaves the
     * screen, false submits it and offers the happiness survey for the request number.
     */
    private void hitWebservice(boolean isDraft) {
        InputComplaintServiceProvider input = new InputComplaintServiceProvider();
        input.setSubject(edt_subject.getText().toString());
        input.setDetails(edtDetails.getText().toString());
        input.setAccountNumber(edtAccountNum.getText().toString());
        input.setServiceProvider(providerCode(getSelectedTelecomPosition()));
        // The reference number is sent empty unless hasReferenceNumber, so a number typed and then
        // hidden is dropped.
        input.setReferenceNumber(hasReferenceNumber() ? edtRefno.getText().toString() : "");
        // Spinners with no choice are left unset on the input, since a draft can be saved from any
        // step, before they are filled.
        if (sp_complaint_about.getSelectedItem() != null)
            input.setDisputeServiceCategory(((RespGetLookupsDependantDispute) sp_complaint_about.getSelectedItem()).getId());
        if (sp_complaint_type.getSelectedItem() != null)
            input.setDisputeSubServiceCategory(((DisputeSubServiceCategory) sp_complaint_type.getSelectedItem()).getId());
        if (sp_report_for.getSelectedItem() != null)
            input.setReportFor(((RespGetLookup) sp_report_for.getSelectedItem()).getId());
        input.setHaveReferenceNumber(String.valueOf(hasReferenceNumber() ? REFERENCE_SERVICE_YES : REFERENCE_SERVICE_NO));
        // Both answers are sent as the string form of their YES or NO constants, the same form
        // prefillDraft compares against.
        input.setSubmitComplaintToProvider(String.valueOf(submittedToProvider() ? DID_YOU_SUBMIT_SERVICE_YES : DID_YOU_SUBMIT_SERVICE_NO));
        // The picked images and the documents both go out as attachments.
        List<ChosenFile> picked = new ArrayList<>(chosenImages);
        picked.addAll(chosenFiles);
        input.setAttachments(getAttachmentsIfAny(picked));
        List<Attachment> idCopies = getIdCopyAttachmentIfAny(chosenImageIdCopy);
        // A null result leaves IDCopy unset. Otherwise each attachment's file name and content are
        // copied into an IDCopy.
        if (idCopies != null) {
            List<IDCopy> idCopyList = new ArrayList<>();
            for (Attachment attachment : idCopies) {
                IDCopy idCopy = new IDCopy();
                idCopy.setFileName(attachment.getFileName());
                idCopy.setContent(attachment.getContent());
                idCopyList.add(idCopy);
            }
            input.setIDCopy(idCopyList);
        }
        input.setDraft(isDraft);

        // Submit is disabled while the request runs and re-enabled in both callbacks, so it cannot
        // be tapped again until a reply or failure arrives.
        button_submit.setEnabled(false);
        ProgressDialog dialog = showProgress(false);
        Api api = RetrofitInstance.getInstance_CRMServer().create(Api.class);
        api.submitComplaintServiceProvider(input).enqueue(new Callback<RespGenericCaseCreation>() {
            @Override
            public void onResponse(Call<RespGenericCaseCreation> call, Response<RespGenericCaseCreation> response) {
                hideProgress(dialog);
                button_submit.setEnabled(true);
                // The reply may come after the fragment's view is gone; in that case no toast or
                // navigation is tried.
                if (getView() == null)
                    return;
                if (response.isSuccessful() && response.body() != null) {
                    RespGenericCaseCreation resp = response.body();
                    if ("200".equalsIgnoreCase(resp.getStatusCode())) {
                        // A saved draft closes the screen by popping the back stack. A final
                        // submit shows the server's message and goes to onComplete with the
                        // request number.
                        if (isDraft) {
                            toast(getString(R.string.data_drafted), ToastType.SUCCESS);
                            getActivity().getSupportFragmentManager().popBackStack();
                        } else {
                            toast(resp.getMessage(), ToastType.SUCCESS);
                            onComplete(resp.getRequestNumber());
                        }
                    } else {
                        toast(resp.getMessage(), ToastType.ERROR);
                    }
                } else {
                    // A 401 also signs the user out via handleUnAuthUser before the generic
                    // response handling runs.
                    if (response.code() == 401)
                        handleUnAuthUser(true);
                    handleResponse(response);
                }
            }

            @Override
            public void onFailure(Call<RespGenericCaseCreation> call, Throwable t) {
                hideProgress(dialog);
                button_submit.setEnabled(true);
                handleResponse(null);
            }
        });
    }

    /**
     * Hides the toolbar, title and steps, then opens the happiness survey for the request number
     * with this form's fixed arguments.
     */
    void onComplete(String requestNumber) {
        toolbar.setVisibility(View.INVISIBLE);
        title.setVisibility(View.INVISIBLE);
        mStepsView.setVisibility(View.INVISIBLE);
        button_submit.setVisibility(View.GONE);
        loadHappinessMeter("4", "Complaint about Telecomm providers", Uri.encode("شكوى على مزودي خدمات الاتصالات"), requestNumber, getActivity());
    }

    @Override
    public void onSaveAsDraftClicked() {
        hitWebservice(true);
    }

    @Override
    public boolean onHandleActionBarBackPressed() {
        // Back steps one page up and returns false; at step 0 it returns true.
        if (mStepsView.getCurrentStep() > 0) {
            showView(mStepsView.getCurrentStep() - 1);
            return false;
        }
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        return true;
    }

    @Override
    protected void gotoInfoScreen() {
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_dispute_service_provider;
    }
}
