/*
 * Declares an empty public class with no fields or methods.
 */
package com.evdelio.generales.pizarra;

public class xx {}
