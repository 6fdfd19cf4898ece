package com.dalretec.modellib.data.model;

/**
 * A user's detail from user/viewinfo.php, which carries the mine tab's counters.
 */
public class UserInfoDetail extends MineCounts {
}
