/*
 * Declares a class with no fields, no methods and no declared supertype.
 */
package com.zallelin.vk.entity;

public class TestList {
}
