package com.fenmetor.livia.utils;

import java.util.HashMap;

/**
 * Extra named values carried by a TrimItem.
 */
public class Extras extends HashMap<String, Object> {
}
