// Stand-in for the FancyGifDialog library (com.shashank.sony.fancygifdialoglib), written for this project.
package com.shashank.sony.fancygifdialoglib;

public interface FancyGifDialogListener {
    void OnClick();
}
