/*
 * Names the survey kinds, each paired with a fixed integer id.
 */
package com.cyberen.happinessmeter.model

enum class SurveyType(val id: Int) {
    WEB(0),
    SERVICE(1)
}
