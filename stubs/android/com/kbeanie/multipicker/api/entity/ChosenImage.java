// Stand-in for the Android Multipicker library (com.kbeanie.multipicker), written for this project.
package com.kbeanie.multipicker.api.entity;

public class ChosenImage extends ChosenFile {
}
