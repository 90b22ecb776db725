// Stand-in for Room's runtime (the open helper factory), under the minified name the generated code calls.
// The configuration names it; ArticlesDb_Impl makes its helper itself.
package e1;

public class c_2 {
}
