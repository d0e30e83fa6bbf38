/*
 * Holds the permission name strings as constants. Four of them are prefixed with the
 * uni.UNIBE04058 package name, and one ends with it.
 */
package uni.UNIBE04058;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="uni.UNIBE04058.permission.C2D_MESSAGE" ;
    public static final String MESSAGE="uni.UNIBE04058.push.permission.MESSAGE" ;
    public static final String MIPUSH_RECEIVE="uni.UNIBE04058.permission.MIPUSH_RECEIVE" ;
    public static final String PROCESS_PUSH_MSG="uni.UNIBE04058.permission.PROCESS_PUSH_MSG" ;
    public static final String UNIBE04058="getui.permission.GetuiService.uni.UNIBE04058" ;
  }
}
