/*
 * String codes naming the outcomes of the patrol flow, such as a missing task, plan or device
 * model, or a disallowed operation. Interface fields are implicitly public static final.
 */
package com.velteria.patrol.constant;

public interface PatrollingBranch {
    String PATROLLING_BRANCH_INSPECTION_TASK_NOT_BE_FIND = "inspection_task_not_be_find";
    String PATROLLING_BRANCH_INSPECTION_TASK_OVERSTEP_SCOPE = "inspection_task_overstep_scope";
    String PATROLLING_BRANCH_DEVICE_NOT_BE_INSTASLL = "device_not_be_install";
    String PATROLLING_BRANCH_DEVICE_NOT_BE_BE_INSTASLL_ALLOW = "device_not_be_install_allow";
    String PATROLLING_BRANCH_INSPECTION_PLAN_NOT_BE_FIND = "inspection_plan_not_be_find";
    String PATROLLING_BRANCH_INSPECTION_PLAN_NOT_BE_FIND_ALLOW = "inspection_plan_not_be_find_allow";
    String PATROLLING_BRANCH_DEVICE_MODEL_NOT_BE_FIND = "device_model_not_be_find";
    String PATROLLING_BRANCH_INSPECTION_IS_NOT_BE_MEMBER = "inspection_is_not_be_member";
    /**
     * Comparisons use the value, device_operation_not_allowed, which reads differently from the
     * constant's name.
     */
    String PATROLLING_BRANCH_INSPECTION_IS_NOT_BE_ALLOWED = "device_operation_not_allowed";

}
