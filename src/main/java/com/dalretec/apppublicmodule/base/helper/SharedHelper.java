package com.dalretec.apppublicmodule.base.helper;

/**
 * Sharing; nothing in this part of the app uses more than its type.
 */
public class SharedHelper {
}
