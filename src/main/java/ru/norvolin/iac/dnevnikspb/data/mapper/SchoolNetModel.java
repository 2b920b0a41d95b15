/*
 * Declares a package-private class SchoolNetModel that has no fields or methods.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

class SchoolNetModel {
}
