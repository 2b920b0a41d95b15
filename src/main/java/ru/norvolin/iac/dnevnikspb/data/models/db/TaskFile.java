/*
 * Plain record of one attached file, holding its name, integer id, uuid string and file type, and
 * parceled by Parceler.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import org.parceler.Parcel;

@Parcel
public class TaskFile {
    public String fileName;
    public int id;
    public String uuid;
    public String fileType;
}
