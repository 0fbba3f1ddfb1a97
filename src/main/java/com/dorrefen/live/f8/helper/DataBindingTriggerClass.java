/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.dorrefen.live.f8.helper;

public class DataBindingTriggerClass {
}
