/*
 * Empty model type: a Gson parse into it keeps no values.
 */
package com.dalretec.modellib.data.model.clubdata;

public class ChooseClubResult {
}
