// Stand-in for the androidx databinding runtime: the merged mapper that the databinding compiler
// writes into every app as androidx.databinding.DataBinderMapperImpl, naming the app's own mapper.
package androidx.databinding;

/** Resolves layouts through the app's mapper, com.normeto.sakamichihouse.DataBinderMapperImpl. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.normeto.sakamichihouse.DataBinderMapperImpl");
    }
}
