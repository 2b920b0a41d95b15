package ru.norvolin.iac.dnevnikspb.data.sources.local;

public interface IAssetReader {

    /**
     * Reads the JSON asset into an object of the given class. Null when the asset cannot be read.
     */
    <T> T getFile(Class<T> file, String assetFileName);
}
