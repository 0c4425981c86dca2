/*
 * Declares a class with no fields or methods that implements Serializable.
 */
package com.zallelin.vk.entity;

import java.io.Serializable;

public class SubmitCotent implements Serializable {
}
