/*
 * Builds the member scope of a lazy package view each time it is invoked. An empty package gets
 * the shared empty scope. Any other package chains its fragments' member scopes in order and then
 * one scope for its subpackages.
 */
package unnamed

import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SubpackagesScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class PackageViewMemberScope : Function0<MemberScope> {
    private val packageView: LazyPackageViewDescriptorImpl

    override fun invoke(): MemberScope {
        if (packageView.isEmpty()) {
            return MemberScope.Empty.INSTANCE
        }
        val fragments: List<PackageFragmentDescriptor> = packageView.fragments
        // Sized to the fragment count; the + below copies into a list one longer, so two fragments
        // give three scopes, with the subpackages scope last.
        val scopes: MutableList<MemberScope> = ArrayList<MemberScope>(fragments.size)
        val it = fragments.iterator()
        while (it.hasNext()) {
            scopes.add(it.next().memberScope)
        }

        val allScopes = scopes + SubpackagesScope(packageView.module, packageView.fqName)

        // The string is only the chained scope's debug name.
        return ChainedMemberScope.create(
            "package view scope for " + packageView.fqName + " in " + packageView.module.name,
            allScopes
        )
    }

    constructor(packageView: LazyPackageViewDescriptorImpl) : super() {
        this.packageView = packageView
    }
}
