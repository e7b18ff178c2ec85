/*
 * Empty class with no fields or methods.
 */
package app.dashboard;

public class BlankModel {
}
