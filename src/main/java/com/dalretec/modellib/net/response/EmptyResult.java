/*
 * Body type with no fields, for calls such as updateSettings whose data is ignored.
 */
package com.dalretec.modellib.net.response;

public class EmptyResult {
}
