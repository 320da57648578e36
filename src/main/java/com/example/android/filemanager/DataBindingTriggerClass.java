/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.example.android.filemanager;

public class DataBindingTriggerClass { }
