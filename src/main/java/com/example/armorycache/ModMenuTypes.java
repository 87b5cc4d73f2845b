/*
 * Declares an empty class with no fields, methods or registrations.
 */
package com.example.armorycache;

public class ModMenuTypes {
}
